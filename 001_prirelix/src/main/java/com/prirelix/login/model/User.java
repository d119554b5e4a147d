package com.prirelix.login.model;

import java.sql.Timestamp;

/**
 * A user of the login model. The external id is the user's id in the calling system
 * (org_user.org_user_id).
 */
public interface User
{
	long getId();

	/**
	 * id belongs to the login model and is distinct from getExternalId, the calling system's
	 * org_user_id.
	 */
	void setId(long id);

	long getExternalId();

	String getUserName();

	String getFirstName();

	String getLastName();

	UserStatus getStatus();

	SecurityProfile getSecurityProfile();

	void setSecurityProfile(SecurityProfile securityProfile);

	/**
	 * @return Base64 of the SHA-1 digest of the clear password
	 */
	String getPasswordHash();

	void setPasswordHash(String passwordHash);

	/**
	 * @return the digest algorithm of the password hash
	 */
	String getPasswordHashAlgorithm();

	/**
	 * @return the password as CryptoUtil encrypts it
	 */
	String getPasswordEncrypted();

	void setPasswordEncrypted(String passwordEncrypted);

	Timestamp getPasswordCreateTimestampUtc();

	Timestamp getPasswordUpdateTimestampUtc();

	Timestamp getLastSuccessfulLoginTimestampUtc();

	/**
	 * AuthorizationStrategy.authorize fills these in through setAssignedRoles.
	 */
	AssignedRole[] getAssignedRoles();

	void setAssignedRoles(AssignedRole[] assignedRoles);

	void setPrivChecker(PrivilegeChecker privChecker);
}
