package com.prirelix.login.model;

import java.io.Serializable;

/**
 * An object a privilege protects: a type of object ("Account", "User" ...) or, with type "App", an
 * application type.
 */
public class SecureObject implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * All fields are final, so a SecureObject never changes. There is no equals, so compare
	 * objects by getId.
	 */
	private final long id;
	private final String type;
	private final AppType appType;

	public SecureObject(long id, String type, AppType appType)
	{
		this.id = id;
		this.type = type;
		this.appType = appType;
	}

	public long getId()
	{
		return id;
	}

	public String getType()
	{
		return type;
	}

	/**
	 * @return the application type, or null when the object is not an application
	 */
	public AppType getAppType()
	{
		return appType;
	}
}
