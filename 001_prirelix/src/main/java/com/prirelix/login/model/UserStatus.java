package com.prirelix.login.model;

import java.io.Serializable;

/**
 * The status of a login user. Statuses are equal when their ids are equal; the ids are those of
 * the user_status rows of the login database.
 */
public class UserStatus implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Id 1 must match the Active row of user_status. Equality is by id, so a loaded status with id
	 * 1 equals this constant whatever its name.
	 */
	public static final UserStatus USER_STATUS_ACTIVE = new UserStatus(1, "Active");

	private final long id;
	private final String name;

	public UserStatus(long id, String name)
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

	@Override
	public boolean equals(Object o)
	{
		return (o instanceof UserStatus) && ((UserStatus) o).id == id;
	}

	@Override
	public int hashCode()
	{
		return Long.hashCode(id);
	}
}
