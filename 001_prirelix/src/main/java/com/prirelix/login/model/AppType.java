/*
 * An immutable id and name pair naming an application type.
 */
package com.prirelix.login.model;

import java.io.Serializable;

/**
 * The type of an application (REMOTE, WCADMIN, Deposit Review ...). Obtained from AppTypeFactory.
 */
public class AppType implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final long id;
	private final String name;

	public AppType(long id, String name)
	{
		this.id = id;
		this.name = name;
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
	 * Equality and hash use only the id, so two instances with the same id but different names are
	 * equal.
	 */
	@Override
	public boolean equals(Object o)
	{
		return (o instanceof AppType) && ((AppType) o).id == id;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(id);
	}
}
