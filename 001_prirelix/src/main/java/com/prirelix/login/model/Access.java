package com.prirelix.login.model;

import java.io.Serializable;

/**
 * The kind of access a privilege grants on a secure object. The names equal the names of the
 * access rows of the login database.
 */
public class Access implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The ids and names must match the access rows of the login database. Privileges compare with
	 * these constants by id.
	 */
	public static final Access READ_ACCESS = new Access(1, "Read");
	public static final Access CREATE_ACCESS = new Access(2, "Create");
	public static final Access UPDATE_ACCESS = new Access(3, "Update");
	public static final Access DELETE_ACCESS = new Access(4, "Delete");
	public static final Access ALL_ACCESS = new Access(5, "All");

	private final long id;
	private final String name;

	public Access(long id, String name)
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
	 * Equality and hash go by id only, so an Access with id 1 and another name equals READ_ACCESS.
	 */
	@Override
	public boolean equals(Object o)
	{
		return (o instanceof Access) && ((Access) o).id == id;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(id);
	}
}
