package com.prirelix.login.model;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A login session of a user in an application. A session is created uncommitted by a login and
 * committed when the caller commits the login. A session loaded from the database holds a user
 * and an application of which only the ids are filled.
 */
public class LoginSession implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The session token, by which the store looks sessions up.
	 */
	private String id;
	/**
	 * In a session loaded from the store only the user's id is filled, so reload the user before
	 * reading other fields.
	 */
	private User user;
	private Application application;
	/**
	 * Only a committed session can start a single sign-on. editLoginSession saves this flag
	 * together with the update time.
	 */
	private boolean committed;
	private Timestamp createTimestampUtc;
	private Timestamp updateTimestampUtc;
	/**
	 * Copied into every session a single sign-on opens from this one.
	 */
	private String externalSessionId;

	public LoginSession()
	{
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public User getUser()
	{
		return user;
	}

	public void setUser(User user)
	{
		this.user = user;
	}

	public Application getApplication()
	{
		return application;
	}

	public void setApplication(Application application)
	{
		this.application = application;
	}

	public boolean isCommitted()
	{
		return committed;
	}

	public void setCommitted(boolean committed)
	{
		this.committed = committed;
	}

	public Timestamp getCreateTimestampUtc()
	{
		return createTimestampUtc;
	}

	public void setCreateTimestampUtc(Timestamp createTimestampUtc)
	{
		this.createTimestampUtc = createTimestampUtc;
	}

	public Timestamp getUpdateTimestampUtc()
	{
		return updateTimestampUtc;
	}

	public void setUpdateTimestampUtc(Timestamp updateTimestampUtc)
	{
		this.updateTimestampUtc = updateTimestampUtc;
	}

	/**
	 * @return the caller's id of the session (the client's request id or the application id)
	 */
	public String getExternalSessionId()
	{
		return externalSessionId;
	}

	public void setExternalSessionId(String externalSessionId)
	{
		this.externalSessionId = externalSessionId;
	}
}
