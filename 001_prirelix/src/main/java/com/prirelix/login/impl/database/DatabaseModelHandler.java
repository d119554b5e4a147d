/*
 * Keeps the login model (users, sessions, applications, organizations, security profiles, roles
 * and privileges) in SQL tables, read and written through commons-dbutils. Every statement goes
 * through query or update, which use the connection of the calling thread's open transaction if
 * there is one, and otherwise a connection opened and closed for that one statement. Rows come
 * back as maps keyed by column name or alias, and the static to* helpers turn them into model
 * objects. A transaction runs on a thread in the order beginTransaction, then commitTransaction or
 * rollbackTransaction, then closeTransaction. New numeric ids come from the login_id_seq sequence;
 * session ids are supplied by the caller.
 */
package com.prirelix.login.impl.database;

import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.LoginUtil;
import com.prirelix.login.authlog.LoginEventLog;
import com.prirelix.login.impl.model.UserImpl;
import com.prirelix.login.model.Access;
import com.prirelix.login.model.AppType;
import com.prirelix.login.model.Application;
import com.prirelix.login.model.AssignedRole;
import com.prirelix.login.model.LoginAccessTime;
import com.prirelix.login.model.LoginSession;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.Organization;
import com.prirelix.login.model.Privilege;
import com.prirelix.login.model.Role;
import com.prirelix.login.model.SecureObject;
import com.prirelix.login.model.SecurityProfile;
import com.prirelix.login.model.SystemType;
import com.prirelix.login.model.User;
import com.prirelix.login.model.UserStatus;
import com.prirelix.login.util.PasswordHashUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.handlers.MapListHandler;

/**
 * The login model kept in the login database (the tables of the "-- login" block of
 * db/schema.sql), reached through {@link DBConnectionManager}. The default model handler, loaded
 * by name through ModelHandlerFactory.
 */
public class DatabaseModelHandler implements ModelHandler
{
	/**
	 * The column list aliases s.name as status_name, which toUser reads; it must stay paired with
	 * USER_FROM, which supplies the u and s aliases.
	 */
	private static final String USER_COLUMNS = "u.id, u.ext_user_id, u.user_name, u.first_name, u.last_name, "
		+ "u.user_status_id, s.name status_name, u.security_profile_id, u.password_hash, u.password_hash_algorithm, "
		+ "u.password_encrypted, u.password_create_ts, u.password_update_ts, u.last_login_ts";

	/**
	 * Ends with the join condition, so every condition appended after it must start with AND.
	 */
	private static final String USER_FROM = " FROM users u, user_status s WHERE u.user_status_id = s.id ";

	/**
	 * The app_id, ext_app_id, app_name, app_type_id and app_type_name aliases must match what
	 * toApplication reads. Appended conditions start with AND.
	 */
	private static final String SESSION_SELECT = "SELECT ls.id, ls.user_id, ls.external_session_id, ls.is_committed, "
		+ "ls.create_ts, ls.update_ts, a.id app_id, a.ext_app_id, a.name app_name, t.id app_type_id, t.name app_type_name "
		+ "FROM login_session ls, application a, app_type t WHERE ls.application_id = a.id AND a.app_type_id = t.id ";

	private static final String APP_SELECT = "SELECT a.id app_id, a.ext_app_id, a.name app_name, t.id app_type_id, "
		+ "t.name app_type_name FROM application a, app_type t WHERE a.app_type_id = t.id ";

	/**
	 * The LEFT JOIN on app_type keeps secure objects that have no app type; toPrivilege then gives
	 * them a null AppType. There is no WHERE clause, so callers append one starting with WHERE.
	 */
	private static final String PRIVILEGE_SELECT = "SELECT p.id, p.name, p.access_id, ac.name access_name, "
		+ "o.id object_id, o.type object_type, t.id app_type_id, t.name app_type_name "
		+ "FROM privilege p JOIN access ac ON p.access_id = ac.id JOIN secure_object o ON p.secure_object_id = o.id "
		+ "LEFT JOIN app_type t ON o.app_type_id = t.id ";

	/**
	 * Built without a DataSource, so every call passes a connection explicitly.
	 */
	private final QueryRunner runner = new QueryRunner();

	/** The connection of the thread's transaction, if one is open. */
	private final ThreadLocal<Connection> transaction = new ThreadLocal<Connection>();

	public DatabaseModelHandler()
	{
	}

	/**
	 * The configuration goes into static state in DBConnectionManager, so it is shared by every
	 * handler in the class loader and clears any cached JNDI data source.
	 */
	public void init(Properties props) throws LoginException
	{
		DBConnectionManager.init(props);
	}

	// ---------------------------------------------------------------- transactions

	public void beginTransaction() throws SQLException
	{
		// Nesting is refused: a second begin on the same thread fails rather than replacing, and
		// so losing, the open connection.
		if (transaction.get() != null)
		{
			throw new SQLException("A login transaction is already open in this thread");
		}
		Connection conn = DBConnectionManager.getConnection();
		// With auto-commit off, every later query and update on this thread joins the transaction
		// until closeTransaction.
		conn.setAutoCommit(false);
		transaction.set(conn);
	}

	public void commitTransaction() throws SQLException
	{
		Connection conn = transaction.get();
		if (conn != null)
		{
			// Without an open transaction this does nothing, because each statement was already
			// committed on its own connection.
			conn.commit();
		}
	}

	public void rollbackTransaction() throws SQLException
	{
		Connection conn = transaction.get();
		if (conn != null)
		{
			conn.rollback();
		}
	}

	public void closeTransaction() throws SQLException
	{
		Connection conn = transaction.get();
		if (conn != null)
		{
			// The ThreadLocal is cleared before the rollback, so a failing rollback can't leave
			// the thread holding a connection that the finally block is about to close.
			transaction.remove();
			try
			{
				// Anything not committed by now is discarded, so commitTransaction must come
				// before close. Auto-commit is then restored before the connection is closed.
				conn.rollback();
				conn.setAutoCommit(true);
			}
			finally
			{
				conn.close();
			}
		}
	}

	// ---------------------------------------------------------------- JDBC helpers

	private List<Map<String, Object>> query(String sql, Object... params) throws LoginException
	{
		// Inside a transaction the shared connection is used and left open; closing it here would
		// end the transaction.
		Connection conn = transaction.get();
		try
		{
			if (conn != null)
			{
				return runner.query(conn, sql, new MapListHandler(), params);
			}
			// Outside a transaction, a connection is opened for this one statement and closed in
			// the finally block, even when the query fails.
			conn = DBConnectionManager.getConnection();
			try
			{
				return runner.query(conn, sql, new MapListHandler(), params);
			}
			finally
			{
				conn.close();
			}
		}
		catch (SQLException e)
		{
			// Every SQLException, from connecting or from running the statement, reaches callers
			// as a LoginException with ERR_DB.
			throw new LoginException(e.getMessage(), LoginMessageConstants.ERR_DB, e);
		}
	}

	private Map<String, Object> queryOne(String sql, Object... params) throws LoginException
	{
		List<Map<String, Object>> rows = query(sql, params);
		// Only the first row counts; further matches are ignored, and no match gives null.
		return rows.isEmpty() ? null : rows.get(0);
	}

	private int update(String sql, Object... params) throws LoginException
	{
		// Follows the same connection rules as query; the return value is the number of rows
		// affected.
		Connection conn = transaction.get();
		try
		{
			if (conn != null)
			{
				return runner.update(conn, sql, params);
			}
			conn = DBConnectionManager.getConnection();
			try
			{
				return runner.update(conn, sql, params);
			}
			finally
			{
				conn.close();
			}
		}
		catch (SQLException e)
		{
			throw new LoginException(e.getMessage(), LoginMessageConstants.ERR_DB, e);
		}
	}

	private long nextId() throws LoginException
	{
		// Reads the next value of login_id_seq through a one-row select from DUAL.
		return toLong(queryOne("SELECT login_id_seq.NEXTVAL id FROM DUAL").get("id"));
	}

	private static long toLong(Object value)
	{
		// A null (SQL NULL or missing column) gives 0. A non-numeric value fails the cast with a
		// ClassCastException.
		return (value == null) ? 0 : ((Number) value).longValue();
	}

	private static int toInt(Object value)
	{
		return (value == null) ? 0 : ((Number) value).intValue();
	}

	private static boolean toFlag(Object value)
	{
		// Only "T" is true, after surrounding spaces are trimmed, so "T " counts. Null, "F" and
		// any other value are false.
		return value != null && "T".equals(value.toString().trim());
	}

	private static String flag(boolean value)
	{
		return value ? "T" : "F";
	}

	// ---------------------------------------------------------------- types

	public SystemType selectSystemType(String name) throws LoginException
	{
		// An unknown name throws UNKNOWN_NAME rather than returning null.
		Map<String, Object> row = queryOne("SELECT id, name FROM system_type WHERE name = ?", name);
		if (row == null)
		{
			throw new LoginException("system type " + name, LoginMessageConstants.UNKNOWN_NAME);
		}
		return new SystemType(toLong(row.get("id")), (String) row.get("name"));
	}

	public AppType selectAppType(String name, SystemType systemType) throws LoginException
	{
		// The name is looked up within the given system type, so the same app type name may exist
		// under several system types.
		Map<String, Object> row = queryOne("SELECT id, name FROM app_type WHERE name = ? AND system_type_id = ?",
			name, systemType.getId());
		if (row == null)
		{
			throw new LoginException("application type " + name, LoginMessageConstants.UNKNOWN_NAME);
		}
		return new AppType(toLong(row.get("id")), (String) row.get("name"));
	}

	// ---------------------------------------------------------------- users

	private UserImpl toUser(Map<String, Object> row)
	{
		// Only the user's own columns are set here; the security profile and roles are added by
		// the callers.
		UserImpl user = new UserImpl();
		user.setId(toLong(row.get("id")));
		user.setExternalId(toLong(row.get("ext_user_id")));
		user.setUserName((String) row.get("user_name"));
		user.setFirstName((String) row.get("first_name"));
		user.setLastName((String) row.get("last_name"));
		user.setStatus(new UserStatus(toLong(row.get("user_status_id")), (String) row.get("status_name")));
		user.setPasswordHash((String) row.get("password_hash"));
		user.setPasswordHashAlgorithm((String) row.get("password_hash_algorithm"));
		user.setPasswordEncrypted((String) row.get("password_encrypted"));
		user.setPasswordCreateTimestampUtc((Timestamp) row.get("password_create_ts"));
		user.setPasswordUpdateTimestampUtc((Timestamp) row.get("password_update_ts"));
		user.setLastSuccessfulLoginTimestampUtc((Timestamp) row.get("last_login_ts"));
		return user;
	}

	/**
	 * Reads one user; full adds the security profile (with access times) and the assigned roles,
	 * otherwise the profile holds only its id.
	 */
	private User readUser(String where, Object param, boolean full) throws LoginException
	{
		// The where fragment follows USER_FROM, so it starts with AND.
		Map<String, Object> row = queryOne("SELECT " + USER_COLUMNS + USER_FROM + where, param);
		if (row == null)
		{
			// When no user matches, the result is an empty UserImpl, not null.
			return new UserImpl();
		}
		UserImpl user = toUser(row);
		long profileId = toLong(row.get("security_profile_id"));
		if (full)
		{
			// A full read costs extra queries: the profile with its access times, then the roles,
			// each with its privileges and organization.
			user.setSecurityProfile(selectSecurityProfile(profileId));
			user.setAssignedRoles(selectExecutableRolesForUser(user.getId()));
		}
		else
		{
			// A slim read gives a profile carrying only its id, with no settings or access times.
			user.setSecurityProfile(new SecurityProfile(profileId));
		}
		return user;
	}

	public User selectUser(long id) throws LoginException
	{
		return readUser("AND u.id = ?", id, true);
	}

	public User selectUser(String userName) throws LoginException
	{
		// Upper-casing both sides makes the name match case-insensitive, so "Admin" finds "ADMIN".
		return readUser("AND UPPER(u.user_name) = UPPER(?)", userName, true);
	}

	public User selectSlimUser(long id) throws LoginException
	{
		return readUser("AND u.id = ?", id, false);
	}

	public User selectMinimalUser(String userName) throws LoginException
	{
		return readUser("AND UPPER(u.user_name) = UPPER(?)", userName, false);
	}

	public User selectUserExtId(long extUserId, SystemType systemType) throws LoginException
	{
		// Matches on the external user id within one system type. The profile is given only as its
		// id, and no roles are loaded.
		Map<String, Object> row = queryOne("SELECT " + USER_COLUMNS + USER_FROM
			+ "AND u.ext_user_id = ? AND u.system_type_id = ?", extUserId, systemType.getId());
		if (row == null)
		{
			return new UserImpl();
		}
		UserImpl user = toUser(row);
		user.setSecurityProfile(new SecurityProfile(toLong(row.get("security_profile_id"))));
		return user;
	}

	public void editUser(LoginSession session, User user) throws LoginException
	{
		Timestamp now = LoginUtil.currentTimestampUtc();
		// A null hash algorithm is stored as PasswordHashUtil.ALGORITHM. The password update time
		// is always set to now, not taken from the user object.
		int rows = update("UPDATE users SET password_hash = ?, password_hash_algorithm = ?, password_encrypted = ?, "
			+ "password_update_ts = ? WHERE id = ?", user.getPasswordHash(),
			(user.getPasswordHashAlgorithm() == null) ? PasswordHashUtil.ALGORITHM : user.getPasswordHashAlgorithm(),
			user.getPasswordEncrypted(), now, user.getId());
		// No row updated means no user with that id.
		if (rows == 0)
		{
			throw new LoginException(String.valueOf(user.getId()), LoginMessageConstants.UNKNOWN_ID);
		}
	}

	public void updateLoginAttempt(User user, boolean success) throws LoginException
	{
		if (success)
		{
			// A success resets the failure count and stamps the last login time.
			update("UPDATE users SET failed_login_count = 0, last_login_ts = ? WHERE id = ?",
				LoginUtil.currentTimestampUtc(), user.getId());
		}
		else
		{
			// The increment runs inside the UPDATE rather than as a read then a write, so
			// concurrent failures are each counted.
			update("UPDATE users SET failed_login_count = failed_login_count + 1 WHERE id = ?", user.getId());
		}
	}

	public int selectFailedLoginCount(User user) throws LoginException
	{
		Map<String, Object> row = queryOne("SELECT failed_login_count FROM users WHERE id = ?", user.getId());
		// An unknown user gives 0 failures.
		return (row == null) ? 0 : toInt(row.get("failed_login_count"));
	}

	// ---------------------------------------------------------------- sessions

	private LoginSession toSession(Map<String, Object> row)
	{
		LoginSession session = new LoginSession();
		session.setId((String) row.get("id"));
		// The session's user carries only its id; callers needing more must load the user.
		UserImpl user = new UserImpl();
		user.setId(toLong(row.get("user_id")));
		session.setUser(user);
		session.setApplication(toApplication(row));
		session.setExternalSessionId((String) row.get("external_session_id"));
		session.setCommitted(toFlag(row.get("is_committed")));
		session.setCreateTimestampUtc((Timestamp) row.get("create_ts"));
		session.setUpdateTimestampUtc((Timestamp) row.get("update_ts"));
		return session;
	}

	private LoginSession[] toSessions(List<Map<String, Object>> rows)
	{
		LoginSession[] sessions = new LoginSession[rows.size()];
		for (int i = 0; i < sessions.length; i++)
		{
			sessions[i] = toSession(rows.get(i));
		}
		return sessions;
	}

	public LoginSession selectLoginSession(String id) throws LoginException
	{
		Map<String, Object> row = queryOne(SESSION_SELECT + "AND ls.id = ?", id);
		// A missing session gives null here, unlike the application and role lookups, which throw.
		return (row == null) ? null : toSession(row);
	}

	public LoginSession[] selectAllLoginSessionsForUser(long userId) throws LoginException
	{
		// Sessions come back oldest first, by creation time. No match gives an empty array.
		return toSessions(query(SESSION_SELECT + "AND ls.user_id = ? ORDER BY ls.create_ts", userId));
	}

	public LoginSession[] selectAllLoginSessionsForUserAndApp(long userId, long appId) throws LoginException
	{
		return toSessions(query(SESSION_SELECT + "AND ls.user_id = ? AND ls.application_id = ? ORDER BY ls.create_ts",
			userId, appId));
	}

	public void createLoginSession(LoginSession session) throws LoginException
	{
		Timestamp now = LoginUtil.currentTimestampUtc();
		// Missing timestamps are filled with one shared "now" and written back into the given
		// session object, so the caller sees the stored values.
		if (session.getCreateTimestampUtc() == null)
		{
			session.setCreateTimestampUtc(now);
		}
		if (session.getUpdateTimestampUtc() == null)
		{
			session.setUpdateTimestampUtc(now);
		}
		// The session id comes from the caller, not from nextId.
		update("INSERT INTO login_session (id, user_id, application_id, external_session_id, is_committed, create_ts, "
			+ "update_ts) VALUES (?, ?, ?, ?, ?, ?, ?)", session.getId(), session.getUser().getId(),
			session.getApplication().getId(), session.getExternalSessionId(), flag(session.isCommitted()),
			session.getCreateTimestampUtc(), session.getUpdateTimestampUtc());
	}

	public void editLoginSession(LoginSession session) throws LoginException
	{
		// Only the committed flag, update time and external session id change. update_ts is stored
		// as given and not stamped here.
		int rows = update("UPDATE login_session SET is_committed = ?, update_ts = ?, external_session_id = ? WHERE id = ?",
			flag(session.isCommitted()), session.getUpdateTimestampUtc(), session.getExternalSessionId(), session.getId());
		if (rows == 0)
		{
			throw new LoginException("login session " + session.getId(), LoginMessageConstants.UNKNOWN_ID);
		}
	}

	public void abortLoginSession(LoginSession session) throws LoginException
	{
		// Does the same delete as deleteLoginSession(id); a session that no longer exists is no
		// error.
		update("DELETE FROM login_session WHERE id = ?", session.getId());
	}

	public void deleteLoginSession(String id) throws LoginException
	{
		update("DELETE FROM login_session WHERE id = ?", id);
	}

	public void deleteLoginSessions(long userId, long appId) throws LoginException
	{
		// Removes every session of the user in that one application.
		update("DELETE FROM login_session WHERE user_id = ? AND application_id = ?", userId, appId);
	}

	public void createLoginEventLog(LoginEventLog log) throws LoginException
	{
		String description = log.getDescription();
		// Descriptions are cut to their first 500 characters; a 620-character text keeps
		// characters 0 to 499.
		if (description != null && description.length() > 500)
		{
			description = description.substring(0, 500);
		}
		// A null application, a null user, or a user with id 0 is stored as NULL.
		update("INSERT INTO login_event_log (id, event_ts, login_event_id, application_id, user_id, description) "
			+ "VALUES (?, ?, ?, ?, ?, ?)", nextId(), LoginUtil.currentTimestampUtc(), log.getEvent().getId(),
			(log.getApplication() == null) ? null : log.getApplication().getId(),
			(log.getUser() == null || log.getUser().getId() == 0) ? null : log.getUser().getId(), description);
	}

	// ---------------------------------------------------------------- applications

	private static Application toApplication(Map<String, Object> row)
	{
		return new Application(toLong(row.get("app_id")), toLong(row.get("ext_app_id")), (String) row.get("app_name"),
			new AppType(toLong(row.get("app_type_id")), (String) row.get("app_type_name")));
	}

	public Application selectApplication(long id) throws LoginException
	{
		Map<String, Object> row = queryOne(APP_SELECT + "AND a.id = ?", id);
		if (row == null)
		{
			throw new LoginException("application " + id, LoginMessageConstants.UNKNOWN_ID);
		}
		return toApplication(row);
	}

	public synchronized Application selectApplicationExtApp(long extAppId, SystemType systemType, AppType appType)
		throws LoginException
	{
		// A non-positive external id or a null app type is refused before any query.
		if (extAppId <= 0 || appType == null)
		{
			throw new LoginException("application " + extAppId, LoginMessageConstants.UNKNOWN_ID);
		}
		String where = "AND a.ext_app_id = ? AND a.system_type_id = ? AND a.app_type_id = ?";
		// The method is synchronized so that, within this handler, two threads missing the same
		// application can't both insert it.
		Map<String, Object> row = queryOne(APP_SELECT + where, extAppId, systemType.getId(), appType.getId());
		if (row == null)
		{
			// The application rows mirror the calling system's applications; the first login to
			// one adds its row.
			update("INSERT INTO application (id, system_type_id, app_type_id, ext_app_id, name) VALUES (?, ?, ?, ?, ?)",
				nextId(), systemType.getId(), appType.getId(), extAppId, appType.getName() + " " + extAppId);
			// Reads the new row back through APP_SELECT to get the joined type columns. The name
			// is the type name plus the external id; for example, type "Portal" with id 42 gives
			// "Portal 42".
			row = queryOne(APP_SELECT + where, extAppId, systemType.getId(), appType.getId());
		}
		return toApplication(row);
	}

	// ---------------------------------------------------------------- organizations

	private Organization readOrganization(String where, Object... params) throws LoginException
	{
		// The LEFT JOIN keeps organizations without a parent; they get null parent columns.
		Map<String, Object> row = queryOne("SELECT o.id, o.ext_org_id, o.security_profile_id, o.is_active, "
			+ "p.id parent_id, p.ext_org_id parent_ext_org_id, p.security_profile_id parent_profile_id, "
			+ "p.is_active parent_active FROM login_org o LEFT JOIN login_org p ON o.parent_id = p.id " + where, params);
		if (row == null)
		{
			return null;
		}
		Organization parent = null;
		if (row.get("parent_id") != null)
		{
			// The parent is built one level deep, with its own parent null; hasPrivilegeForExtOrg
			// reloads each ancestor to keep walking up.
			parent = new Organization(toLong(row.get("parent_id")), toLong(row.get("parent_ext_org_id")), null,
				new SecurityProfile(toLong(row.get("parent_profile_id"))), toFlag(row.get("parent_active")));
		}
		return new Organization(toLong(row.get("id")), toLong(row.get("ext_org_id")), parent,
			new SecurityProfile(toLong(row.get("security_profile_id"))), toFlag(row.get("is_active")));
	}

	public Organization selectOrganization(long id, SystemType systemType) throws LoginException
	{
		return readOrganization("WHERE o.id = ? AND o.system_type_id = ?", id, systemType.getId());
	}

	public Organization selectOrganizationExtOrg(long extOrgId, SystemType systemType) throws LoginException
	{
		return readOrganization("WHERE o.ext_org_id = ? AND o.system_type_id = ?", extOrgId, systemType.getId());
	}

	public Organization[] selectChildOrgsForExtOrg(long extOrgId, SystemType systemType) throws LoginException
	{
		List<Organization> result = new ArrayList<Organization>();
		// An unknown top organization gives an empty array.
		Organization top = selectOrganizationExtOrg(extOrgId, systemType);
		if (top != null)
		{
			List<Organization> parents = new ArrayList<Organization>();
			parents.add(top);
			while (!parents.isEmpty())
			{
				// The list works as a queue, giving a breadth-first walk: all children of one
				// organization, in id order, before any grandchildren. The top organization itself
				// is not in the result.
				Organization parent = parents.remove(0);
				for (Map<String, Object> row : query("SELECT id, ext_org_id, security_profile_id, is_active FROM login_org "
					+ "WHERE parent_id = ? ORDER BY id", parent.getId()))
				{
					// Each child points to its parent object from this walk, so the whole chain up
					// to the top is linked in memory.
					Organization child = new Organization(toLong(row.get("id")), toLong(row.get("ext_org_id")), parent,
						new SecurityProfile(toLong(row.get("security_profile_id"))), toFlag(row.get("is_active")));
					result.add(child);
					parents.add(child);
				}
			}
		}
		return result.toArray(new Organization[result.size()]);
	}

	// ---------------------------------------------------------------- security profiles

	public SecurityProfile selectSecurityProfile(long id) throws LoginException
	{
		// A missing profile gives null, and its access times are not queried.
		SecurityProfile profile = selectSlimSecurityProfile(id);
		if (profile != null)
		{
			List<Map<String, Object>> rows = query("SELECT day_of_week, start_minute, end_minute FROM login_access_time "
				+ "WHERE security_profile_id = ? ORDER BY id", id);
			// Access times keep their row id order; a profile with none gets an empty array, not
			// null.
			LoginAccessTime[] times = new LoginAccessTime[rows.size()];
			for (int i = 0; i < times.length; i++)
			{
				Map<String, Object> row = rows.get(i);
				times[i] = new LoginAccessTime(toInt(row.get("day_of_week")), toInt(row.get("start_minute")),
					toInt(row.get("end_minute")));
			}
			profile.setLoginAccessTimes(times);
		}
		return profile;
	}

	public SecurityProfile selectSlimSecurityProfile(long id) throws LoginException
	{
		// SELECT * ties the profile to column names, so a renamed column silently reads as 0 or
		// false.
		Map<String, Object> row = queryOne("SELECT * FROM security_profile WHERE id = ?", id);
		if (row == null)
		{
			return null;
		}
		SecurityProfile profile = new SecurityProfile(id);
		profile.setSessionTimeoutMins(toInt(row.get("session_timeout_mins")));
		profile.setIdleTimeoutMins(toInt(row.get("idle_timeout_mins")));
		profile.setMaximumLoginAttempts(toInt(row.get("max_login_attempts")));
		profile.setConcurrentLogins(toInt(row.get("concurrent_logins")));
		profile.setPasswordExpiryNoticeDays(toInt(row.get("pwd_expiry_notice_days")));
		profile.setPasswordExpiryDays(toInt(row.get("pwd_expiry_days")));
		profile.setMinimumPasswordLength(toInt(row.get("min_pwd_length")));
		profile.setMinimumAlphabetsInPassword(toInt(row.get("min_alpha_in_pwd")));
		profile.setMinimumNumericInPassword(toInt(row.get("min_numeric_in_pwd")));
		profile.setMinimumSpecialInPassword(toInt(row.get("min_special_in_pwd")));
		profile.setPasswordChangeAllowed(toFlag(row.get("is_pwd_change_allowed")));
		return profile;
	}

	// ---------------------------------------------------------------- roles and privileges

	private static Privilege toPrivilege(Map<String, Object> row)
	{
		Privilege privilege = new Privilege();
		privilege.setId(toLong(row.get("id")));
		privilege.setName((String) row.get("name"));
		privilege.setAccess(new Access(toLong(row.get("access_id")), (String) row.get("access_name")));
		// An object with no app type row gets a null AppType.
		AppType appType = (row.get("app_type_id") == null) ? null
			: new AppType(toLong(row.get("app_type_id")), (String) row.get("app_type_name"));
		privilege.setSecuredObject(new SecureObject(toLong(row.get("object_id")), (String) row.get("object_type"), appType));
		return privilege;
	}

	private Privilege[] selectRolePrivileges(long roleId) throws LoginException
	{
		List<Map<String, Object>> rows = query(PRIVILEGE_SELECT
			+ "WHERE p.id IN (SELECT privilege_id FROM role_privilege WHERE role_id = ?) ORDER BY p.id", roleId);
		// A role without privileges gets an empty array.
		Privilege[] privileges = new Privilege[rows.size()];
		for (int i = 0; i < privileges.length; i++)
		{
			privileges[i] = toPrivilege(rows.get(i));
		}
		return privileges;
	}

	public Role selectRole(long id) throws LoginException
	{
		Map<String, Object> row = queryOne("SELECT id, name FROM role WHERE id = ?", id);
		if (row == null)
		{
			// An unknown role id throws UNKNOWN_ID.
			throw new LoginException("role " + id, LoginMessageConstants.UNKNOWN_ID);
		}
		return new Role(id, (String) row.get("name"), selectRolePrivileges(id));
	}

	public AssignedRole[] selectExecutableRolesForUser(long userId) throws LoginException
	{
		List<Map<String, Object>> rows = query("SELECT ur.role_id, ur.is_inheritable, ur.is_assignable, o.system_type_id, "
			+ "o.id org_id FROM user_role ur, login_org o WHERE ur.org_id = o.id AND ur.user_id = ? ORDER BY ur.role_id, o.id",
			userId);
		// Roles are cached only within this call. For example, role 7 assigned in organizations 3
		// and 5 is read once, and both AssignedRole entries share that one Role object.
		Map<Long, Role> roles = new HashMap<Long, Role>();
		AssignedRole[] assigned = new AssignedRole[rows.size()];
		for (int i = 0; i < assigned.length; i++)
		{
			Map<String, Object> row = rows.get(i);
			long roleId = toLong(row.get("role_id"));
			Role role = roles.get(roleId);
			if (role == null)
			{
				role = selectRole(roleId);
				roles.put(roleId, role);
			}
			// The organization is loaded for every row, with its parent one level deep.
			Organization org = readOrganization("WHERE o.id = ?", toLong(row.get("org_id")));
			assigned[i] = new AssignedRole(role, org, toFlag(row.get("is_inheritable")), toFlag(row.get("is_assignable")));
		}
		return assigned;
	}

	public Privilege[] selectAllPrivileges(int start, int max, SystemType systemType) throws LoginException
	{
		// Only privileges whose secure object belongs to the given system type are returned, in id
		// order.
		List<Map<String, Object>> rows = query(PRIVILEGE_SELECT + "WHERE o.system_type_id = ? ORDER BY p.id",
			systemType.getId());
		Privilege[] privileges = new Privilege[rows.size()];
		for (int i = 0; i < privileges.length; i++)
		{
			privileges[i] = toPrivilege(rows.get(i));
		}
		return privileges;
	}

	public boolean hasPrivilegeForExtOrg(long extUserId, long accessId, long securedObjectId, long extOrgId,
		SystemType systemType) throws LoginException
	{
		// Roles assigned in the organization itself count, and inheritable roles assigned in one
		// of its ancestors.
		Organization org = selectOrganizationExtOrg(extOrgId, systemType);
		// On the first pass inherited is false, so the check "? = 'F'" lets any role in the
		// organization count. Later passes require is_inheritable = 'T'. For example, with C under
		// B under A, and an inheritable role in A, the check runs C, then B, then A, and returns
		// true.
		boolean inherited = false;
		while (org != null)
		{
			Map<String, Object> row = queryOne("SELECT COUNT(*) n FROM users u, user_role ur, role_privilege rp, privilege p "
				+ "WHERE u.ext_user_id = ? AND u.system_type_id = ? AND ur.user_id = u.id AND ur.org_id = ? "
				+ "AND (ur.is_inheritable = 'T' OR ? = 'F') AND rp.role_id = ur.role_id AND p.id = rp.privilege_id "
				+ "AND p.access_id = ? AND p.secure_object_id = ?",
				extUserId, systemType.getId(), org.getId(), flag(inherited), accessId, securedObjectId);
			if (toLong(row.get("n")) > 0)
			{
				return true;
			}
			Organization parent = org.getParent();
			// The walk stops at the top organization, or as soon as a parent isn't found for this
			// system type.
			org = (parent == null) ? null : selectOrganization(parent.getId(), systemType);
			inherited = true;
		}
		return false;
	}
}
