package com.prirelix.login.model;

import java.io.Serializable;

/**
 * A privilege: an access on a secure object. Privileges are equal when their ids are equal,
 * whatever their class, so privileges loaded from the database equal the predefined constants of
 * subclasses.
 */
public class Privilege implements Serializable
{
	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private Access access;
	private SecureObject securedObject;

	public Privilege()
	{
	}

	public long getId()
	{
		return id;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Access getAccess()
	{
		return access;
	}

	public void setAccess(Access access)
	{
		this.access = access;
	}

	public SecureObject getSecureObject()
	{
		return securedObject;
	}

	/**
	 * Returns the same field as getSecureObject.
	 */
	public SecureObject getSecuredObject()
	{
		return securedObject;
	}

	public void setSecuredObject(SecureObject securedObject)
	{
		this.securedObject = securedObject;
	}

	/**
	 * Compares ids only and accepts any subclass, so hashCode must stay on id alone. A getClass()
	 * test would break equality with the subclass constants.
	 */
	@Override
	public boolean equals(Object o)
	{
		return (o instanceof Privilege) && ((Privilege) o).id == id;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(id);
	}

	@Override
	public String toString()
	{
		// Returns null while no name has been set.
		return name;
	}
}
