package com.prirelix.login.model;

import java.io.Serializable;

/**
 * An application users log in to. The external id is the application's id in the calling system
 * (app.app_id).
 */
public class Application implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * id is the login-database id and externalId the calling system's. Without equals, two
	 * Applications compare by reference.
	 */
	private long id;
	private long externalId;
	private String name;
	private AppType appType;

	public Application(long id, long externalId, String name, AppType appType)
	{
		this.id = id;
		this.externalId = externalId;
		this.name = name;
		this.appType = appType;
	}

	public long getId()
	{
		return id;
	}

	public long getExternalId()
	{
		return externalId;
	}

	public String getName()
	{
		return name;
	}

	public AppType getAppType()
	{
		return appType;
	}
}
