/*
 * Holds a role's id, name and privileges, fixed by the constructor; Role has no equals override,
 * so roles compare by identity.
 */
package com.prirelix.login.model;

import java.io.Serializable;

/**
 * A named set of privileges.
 */
public class Role implements Serializable
{
	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private Privilege[] privileges;

	public Role(long id, String name, Privilege[] privileges)
	{
		this.id = id;
		this.name = name;
		this.privileges = privileges;
	}

	public long getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public Privilege[] getPrivileges()
	{
		return privileges;
	}
}
