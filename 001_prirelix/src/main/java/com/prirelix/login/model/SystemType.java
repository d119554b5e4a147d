package com.prirelix.login.model;

import java.io.Serializable;

/**
 * A system whose users, organizations and applications the login model holds (for example
 * "NetCapture Business"). Obtained from SystemTypeFactory.
 */
public class SystemType implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final long id;
	private final String name;

	public SystemType(long id, String name)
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
	 * Equal by id only and the name is ignored. Two instances with the same id compare equal and
	 * hash alike.
	 */
	@Override
	public boolean equals(Object o)
	{
		return (o instanceof SystemType) && ((SystemType) o).id == id;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(id);
	}
}
