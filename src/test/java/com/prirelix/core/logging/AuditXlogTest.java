package com.prirelix.core.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.SystemInitUtil;
import com.prirelix.login.LoginMessageConstants;

/**
 * The library started with an XML .xlog whose product loggers take the AUDIT level: only audit
 * events reach event_log, and a login message id is stored with its login.xmsg text.
 */
class AuditXlogTest {

	@Test
	void anAuditThresholdKeepsInfoOutAndLoginTextsIn() throws Exception {
		// The path is relative to the module's working directory.
		String shipped = new String(Files.readAllBytes(Paths.get("002_common/conf/prirelix.xlog")), "UTF-8");
		Path xlog = Paths.get("target/audit.xlog");
		// replace inserts the AUDIT level before every eventlog appender-ref in the shipped file.
		Files.write(xlog, shipped.replace("<appender-ref ref=\"eventlog\"/>",
				"<level value=\"AUDIT\" class=\"com.prirelix.core.logging.NDLevel\"/><appender-ref ref=\"eventlog\"/>")
				.getBytes("UTF-8"));
		System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
		System.setProperty("prirelix.db.url", "jdbc:h2:mem:auditxlogtest");
		Properties props = new Properties();
		props.setProperty("request.app.type", "REMOTE");
		props.setProperty("request.app.name", "RemoteDeposit");
		LoginConnectionManager.init(props, null);
		SystemInitUtil.init(AuditXlogTest.class.getName(), "RemoteDeposit", xlog.toString(), "target");

		NDLogger logger = NDLogger.getLog(AuditXlogTest.class);
		// INFO is below the AUDIT threshold, so this event must not reach event_log.
		logger.info(CommonXMsgConstants.INIT_LOOKUP, "type", "APP_TYPE");
		// The first long is the user id, as NDLoggerTest shows.
		logger.audit(LoginMessageConstants.INACTIVE_USER_LOGIN, 911L, 902L, Collections.singletonMap("user", "alice"));

		DataSource db = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrireLixDBResource");
		List<String> rows = new ArrayList<String>();
		// Only rows from this class count, so events written by other starts on the same database
		// stay out.
		try (Connection c = db.getConnection();
				ResultSet rs = c.createStatement().executeQuery("SELECT event_level, major_event, minor_event FROM event_log "
						+ "WHERE source = '" + AuditXlogTest.class.getName() + "' ORDER BY event_log_id")) {
			while (rs.next()) {
				rows.add(rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
			}
		}
		// The stored minor text keeps its {0}. The map parameter is not filled into it.
		assertEquals(Arrays.asList("AUDIT Login Login of inactive user {0}"), rows);
	}
}
