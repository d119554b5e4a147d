package com.prirelix.login.model;

import com.prirelix.login.LoginException;
import com.prirelix.login.authlog.LoginEventLog;

import java.sql.SQLException;
import java.util.Properties;

/**
 * Access to the login model's store. One implementation is chosen by the property
 * modelHandlerClass (see ModelHandlerFactory).
 * <p>
 * Between beginTransaction and closeTransaction every call of the same thread runs in one
 * transaction; outside a transaction each call commits on its own.
 */
public interface ModelHandler
{
	/**
	 * Called once by ModelHandlerFactory with the login properties.
	 */
	void init(Properties props) throws LoginException;

	/**
	 * Pair each beginTransaction with closeTransaction in a finally block. Commit before closing,
	 * or the work is rolled back.
	 */
	void beginTransaction() throws SQLException;

	void commitTransaction() throws SQLException;

	void rollbackTransaction() throws SQLException;

	/**
	 * Ends the thread's transaction (rolling back what was not committed); always call it in a
	 * finally block.
	 */
	void closeTransaction() throws SQLException;

	/**
	 * Callers go through SystemTypeFactory, which caches the result per name.
	 */
	SystemType selectSystemType(String name) throws LoginException;

	/**
	 * Callers go through AppTypeFactory, which caches the result per system type and name.
	 */
	AppType selectAppType(String name, SystemType systemType) throws LoginException;

	/**
	 * @return the full user: status, security profile with access times, assigned roles; a user
	 *         with id 0 if there is no user with this id
	 */
	User selectUser(long id) throws LoginException;

	/**
	 * @return the full user, or a user with id 0 if there is no user with this name
	 */
	User selectUser(String userName) throws LoginException;

	/**
	 * @return the user without roles and security profile details (id 0 if there is none)
	 */
	User selectSlimUser(long id) throws LoginException;

	/**
	 * @return the user's ids and name; id 0 if there is no user with this name
	 */
	User selectMinimalUser(String userName) throws LoginException;

	/**
	 * @return the user's ids and name; id 0 if there is no user with this external id
	 */
	User selectUserExtId(long extUserId, SystemType systemType) throws LoginException;

	/**
	 * Saves the user's password hash and encrypted password.
	 */
	void editUser(LoginSession session, User user) throws LoginException;

	/**
	 * Counts a failed login of the user, or records a successful one (clearing the count).
	 */
	void updateLoginAttempt(User user, boolean success) throws LoginException;

	/**
	 * @return the number of failed logins since the last successful one
	 */
	int selectFailedLoginCount(User user) throws LoginException;

	/**
	 * @return the session, or null if there is none with this id
	 */
	LoginSession selectLoginSession(String id) throws LoginException;

	LoginSession[] selectAllLoginSessionsForUser(long userId) throws LoginException;

	LoginSession[] selectAllLoginSessionsForUserAndApp(long userId, long appId) throws LoginException;

	/**
	 * The session id must be set before this call; the session strategies set a fresh token first.
	 */
	void createLoginSession(LoginSession session) throws LoginException;

	/**
	 * Saves the session's committed flag and update time.
	 */
	void editLoginSession(LoginSession session) throws LoginException;

	/**
	 * Removes the session of a login that is aborted.
	 */
	void abortLoginSession(LoginSession session) throws LoginException;

	/**
	 * Removes one session by its token. deleteLoginSessions removes all sessions of a user in one
	 * application.
	 */
	void deleteLoginSession(String id) throws LoginException;

	void deleteLoginSessions(long userId, long appId) throws LoginException;

	/**
	 * Authentication calls this before each refusal, so the event is recorded even though an
	 * exception follows.
	 */
	void createLoginEventLog(LoginEventLog log) throws LoginException;

	/**
	 * Looks the application up by its login-database id. selectApplicationExtApp looks it up by
	 * the calling system's id.
	 */
	Application selectApplication(long id) throws LoginException;

	/**
	 * @return the application with this external id and type, created if it is not there yet
	 */
	Application selectApplicationExtApp(long extAppId, SystemType systemType, AppType appType) throws LoginException;

	/**
	 * @return the organization, or null
	 */
	Organization selectOrganization(long id, SystemType systemType) throws LoginException;

	/**
	 * @return the organization with this external id, or null
	 */
	Organization selectOrganizationExtOrg(long extOrgId, SystemType systemType) throws LoginException;

	/**
	 * @return all descendants of the organization with this external id
	 */
	Organization[] selectChildOrgsForExtOrg(long extOrgId, SystemType systemType) throws LoginException;

	/**
	 * @return the profile with its access times, or null
	 */
	SecurityProfile selectSecurityProfile(long id) throws LoginException;

	/**
	 * @return the profile without its access times, or null
	 */
	SecurityProfile selectSlimSecurityProfile(long id) throws LoginException;

	Role selectRole(long id) throws LoginException;

	/**
	 * Takes the login-database user id. The result becomes the user's assigned roles in
	 * DatabaseAuthorizationStrategy.
	 */
	AssignedRole[] selectExecutableRolesForUser(long userId) throws LoginException;

	/**
	 * @return every privilege of the system type, ordered by id; start and max do not limit the
	 *         result (the one caller passes 0 and 10 and needs all of them)
	 */
	Privilege[] selectAllPrivileges(int start, int max, SystemType systemType) throws LoginException;

	/**
	 * @return true if the user (external id) holds a role, assigned in the organization (external
	 *         id) or inheritably in one of its ancestors, granting the access on the secure object
	 */
	boolean hasPrivilegeForExtOrg(long extUserId, long accessId, long securedObjectId, long extOrgId, SystemType systemType) throws LoginException;
}
