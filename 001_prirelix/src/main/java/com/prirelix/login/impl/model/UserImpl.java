/*
 * Holds one login user as the model handler fills it: ids, names, status, security profile,
 * password data, UTC timestamps and assigned roles, each read and set through plain accessors. The
 * authentication strategy tests the id and compares the password hash, the authorization strategy
 * fills the roles, and the privilege checker uses the external id.
 */
package com.prirelix.login.impl.model;

import com.prirelix.login.model.AssignedRole;
import com.prirelix.login.model.PrivilegeChecker;
import com.prirelix.login.model.SecurityProfile;
import com.prirelix.login.model.User;
import com.prirelix.login.model.UserStatus;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The login model's user, as the model handler loads it. A new UserImpl has id 0 (no user).
 */
public class UserImpl implements User, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Zero, the value of a new instance, marks no user; selectUser returns such a user when
	 * nothing matches, and authentication refuses any id at or below zero.
	 */
	private long id;
	/**
	 * The user's id in the calling system; DBPrivilegeChecker passes this, not id, to
	 * hasPrivilegeForExtOrg.
	 */
	private long externalId;
	private String userName;
	private String firstName;
	private String lastName;
	private UserStatus status;
	private SecurityProfile securityProfile;
	/**
	 * DatabaseAuthenticationStrategy compares this with PasswordHashUtil.hashPassword of the clear
	 * password; a null hash never matches, because equals on a string returns false for null.
	 */
	private String passwordHash;
	private String passwordHashAlgorithm;
	private String passwordEncrypted;
	private Timestamp passwordCreateTimestampUtc;
	private Timestamp passwordUpdateTimestampUtc;
	private Timestamp lastSuccessfulLoginTimestampUtc;
	/**
	 * The setter stores and the getter returns the same array reference, so changes to its
	 * elements show through every holder of it.
	 */
	private AssignedRole[] assignedRoles;
	/**
	 * Transient, so it is not serialized and stays null in a deserialized UserImpl until
	 * setPrivChecker runs again.
	 */
	private transient PrivilegeChecker privChecker;

	public UserImpl()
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

	public long getExternalId()
	{
		return externalId;
	}

	public void setExternalId(long externalId)
	{
		this.externalId = externalId;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public UserStatus getStatus()
	{
		return status;
	}

	public void setStatus(UserStatus status)
	{
		this.status = status;
	}

	public SecurityProfile getSecurityProfile()
	{
		return securityProfile;
	}

	public void setSecurityProfile(SecurityProfile securityProfile)
	{
		this.securityProfile = securityProfile;
	}

	public String getPasswordHash()
	{
		return passwordHash;
	}

	public void setPasswordHash(String passwordHash)
	{
		this.passwordHash = passwordHash;
	}

	public String getPasswordHashAlgorithm()
	{
		return passwordHashAlgorithm;
	}

	public void setPasswordHashAlgorithm(String passwordHashAlgorithm)
	{
		this.passwordHashAlgorithm = passwordHashAlgorithm;
	}

	public String getPasswordEncrypted()
	{
		return passwordEncrypted;
	}

	public void setPasswordEncrypted(String passwordEncrypted)
	{
		this.passwordEncrypted = passwordEncrypted;
	}

	public Timestamp getPasswordCreateTimestampUtc()
	{
		return passwordCreateTimestampUtc;
	}

	public void setPasswordCreateTimestampUtc(Timestamp ts)
	{
		this.passwordCreateTimestampUtc = ts;
	}

	public Timestamp getPasswordUpdateTimestampUtc()
	{
		return passwordUpdateTimestampUtc;
	}

	public void setPasswordUpdateTimestampUtc(Timestamp ts)
	{
		this.passwordUpdateTimestampUtc = ts;
	}

	public Timestamp getLastSuccessfulLoginTimestampUtc()
	{
		return lastSuccessfulLoginTimestampUtc;
	}

	public void setLastSuccessfulLoginTimestampUtc(Timestamp ts)
	{
		this.lastSuccessfulLoginTimestampUtc = ts;
	}

	public AssignedRole[] getAssignedRoles()
	{
		return assignedRoles;
	}

	public void setAssignedRoles(AssignedRole[] assignedRoles)
	{
		this.assignedRoles = assignedRoles;
	}

	public void setPrivChecker(PrivilegeChecker privChecker)
	{
		this.privChecker = privChecker;
	}
}
