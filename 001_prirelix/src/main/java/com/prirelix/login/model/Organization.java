package com.prirelix.login.model;

import java.io.Serializable;

/**
 * An organization of the login model. The external id is the organization's id in the calling
 * system (org.org_id).
 */
public class Organization implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * id keys the organization in the login model and externalId keys it in the calling system.
	 * Only externalId has a setter.
	 */
	private long id;
	private long externalId;
	private Organization parent;
	private SecurityProfile securityProfile;
	private boolean active;

	/**
	 * parent is null for a top organization. Nothing here checks it.
	 */
	public Organization(long id, long externalId, Organization parent, SecurityProfile securityProfile, boolean active)
	{
		this.id = id;
		this.externalId = externalId;
		this.parent = parent;
		this.securityProfile = securityProfile;
		this.active = active;
	}

	public long getId()
	{
		return id;
	}

	public long getExternalId()
	{
		return externalId;
	}

	public void setExternalId(long externalId)
	{
		this.externalId = externalId;
	}

	/**
	 * @return the parent organization (only its id and external id are loaded), or null at the top
	 */
	public Organization getParent()
	{
		return parent;
	}

	public SecurityProfile getSecurityProfile()
	{
		return securityProfile;
	}

	public void setSecurityProfile(SecurityProfile securityProfile)
	{
		this.securityProfile = securityProfile;
	}

	public boolean isActive()
	{
		return active;
	}
}
