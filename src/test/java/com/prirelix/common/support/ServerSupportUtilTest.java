/*
 * Drives the server support tool end to end against an in-memory H2 database reached through a
 * JNDI lookup. A one-time setup adds a second user, then starts the login layer and the
 * application. One test checks that login succeeds only for a privileged user with the right
 * password. The other collects a support archive from a proxy-built servlet context, decrypts it
 * with the same salt and password, and inspects the entries. The host helper supplies every
 * servlet object and answers only the method names it is given.
 */
package com.prirelix.common.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.model.Privilege;
import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.SystemInitUtil;
import com.prirelix.core.support.SupportToolException;
import com.prirelix.login.util.PasswordHashUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.naming.InitialContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The support tool as the web application runs it, after the library's start for the seed's
 * RemoteDeposit application: the support login (seed user admin, System Administrator; a Remote
 * User without the support privilege) and the encrypted support archive.
 */
class ServerSupportUtilTest {

  /**
   * Static, so both tests share it. The archive test builds a web application tree here and
   * expects the zip to be written into this folder.
   */
  @TempDir
  static File webRoot;

  @BeforeAll
  static void start() throws Exception {
    // Both properties are set before the first InitialContext is created, so the lookup below goes
    // through this context factory with this database URL property.
    System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
    System.setProperty("prirelix.db.url", "jdbc:h2:mem:supporttest");
    DataSource db = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrireLixDBResource");
    try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
      // The user row inserted next refers to org_user 931 through ext_user_id. Its password is
      // hashed with PasswordHashUtil, so 'clerk' can log in with Admin123 just like admin.
      st.execute("INSERT INTO org_user (org_user_id, org_id, deposit_limit) VALUES (931, 1, 0)");
      st.execute("INSERT INTO users (id, system_type_id, ext_user_id, user_name, user_status_id, security_profile_id, "
          + "password_hash, password_hash_algorithm, password_create_ts) VALUES (831, 1, 931, 'clerk', 1, 1, '"
          + PasswordHashUtil.hashPassword("Admin123") + "', 'SHA', CURRENT_TIMESTAMP)");
      // The login test expects clerk, holding only this role, to be refused for lacking the
      // support privilege.
      st.execute("INSERT INTO user_role (user_id, role_id, org_id, is_inheritable, is_assignable) VALUES (831, 2, 1, 'F', 'F')");
    }
    Properties props = new Properties();
    props.setProperty("request.app.type", "REMOTE");
    props.setProperty("request.app.name", "RemoteDeposit");
    // Initialised with the same app type and name that SystemInitUtil then starts. The log4j path
    // and directory both point into target.
    LoginConnectionManager.init(props, null);
    SystemInitUtil.init(ServerSupportUtilTest.class.getName(), "RemoteDeposit", "target/no-log4j.properties", "target");
  }

  /**
   * Builds a JDK dynamic proxy for one interface. Each call returns the answer stored under the
   * method's name, whatever the arguments, and any other method throws
   * UnsupportedOperationException. This also covers toString, equals and hashCode, which go
   * through the same handler. With an empty map, as in the login test, every call on the request
   * throws.
   */
  private static <T> T host(Class<T> type, Map<String, Object> answers) {
    return type.cast(Proxy.newProxyInstance(ServerSupportUtilTest.class.getClassLoader(), new Class<?>[] { type },
        (proxy, method, args) -> {
          if (answers.containsKey(method.getName())) {
            return answers.get(method.getName());
          }
          throw new UnsupportedOperationException(method.getName());
        }));
  }

  @Test
  void supportLoginNeedsTheSupportPrivilege() throws Exception {
    HttpServletRequest request = host(HttpServletRequest.class, Collections.<String, Object>emptyMap());

    // Admin gets in and holds the support privilege. Clerk has the right password but is refused
    // with the exact privilege message. Admin with a wrong password is refused with any message.
    // Each attempt uses its own session id.
    assertTrue(ServerSupportUtil.supportToolLogin("s1", "admin", "Admin123", request)
        .hasPrivilege(Privilege.EXECUTE_SUPPORT_UTIL));
    assertEquals("User does not have rights to collect support information", assertThrows(SupportToolException.class,
        () -> ServerSupportUtil.supportToolLogin("s2", "clerk", "Admin123", request)).getMessage());
    assertThrows(SupportToolException.class, () -> ServerSupportUtil.supportToolLogin("s3", "admin", "Wrong123", request));
  }

  @Test
  void collectSupportInfoWritesAnEncryptedZip() throws Exception {
    // Gives collectSupportInfo a config file, a log file and an empty library folder to pack.
    new File(webRoot, "WEB-INF/lib").mkdirs();
    new File(webRoot, "conf").mkdir();
    new File(webRoot, "logs").mkdir();
    Files.writeString(new File(webRoot, "conf/app.xconf").toPath(), "<conf/>");
    Files.writeString(new File(webRoot, "logs/app.log").toPath(), "started");
    Map<String, Object> answers = new TreeMap<String, Object>();
    // getRealPath answers with the web root for any argument, so every path the collector resolves
    // through it maps to the root.
    answers.put("getRealPath", webRoot.getAbsolutePath());
    answers.put("getServerInfo", "TestServer/1.0");
    answers.put("getServletContextName", "remote");
    answers.put("getInitParameterNames", Collections.enumeration(Collections.emptyList()));
    answers.put("getAttributeNames", Collections.enumeration(Collections.emptyList()));

    // the shipped support salt and password are blanked; the test uses its own for its run
    SupportToolConstants.supportSalt = "saltsalt".getBytes(StandardCharsets.US_ASCII);
    SupportToolConstants.supportPassword = "supportPw".getBytes(StandardCharsets.US_ASCII);
    // The two static fields keep these values for the rest of the JVM. The decrypting CryptoUtil
    // below is built from the same fields, so decryption works only if the archive was encrypted
    // with them.
    String zip = ServerSupportUtil.collectSupportInfo(host(ServletContext.class, answers));

    // The zip lands in the web root. Every entry sits under a folder named after the zip file
    // minus .zip, and that name starts with Client.
    assertEquals(webRoot.getAbsolutePath(), new File(zip).getParent());
    String base = new File(zip).getName().replace(".zip", "") + "/";
    assertTrue(base.startsWith("Client"), base);
    Map<String, String> entries = new TreeMap<String, String>();
    // Decrypts the file as one stream and unzips it on the fly, keeping each entry's text under
    // its name.
    CryptoUtil crypto = CryptoUtil.getInstance(SupportToolConstants.supportSalt, SupportToolConstants.supportPassword);
    try (InputStream in = crypto.decryptFileStream(new FileInputStream(zip)); ZipInputStream zin = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        zin.transferTo(buf);
        entries.put(e.getName(), buf.toString(StandardCharsets.UTF_8));
      }
    }
    // The conf and log files keep their relative paths. A JarFileVers.txt appears even though
    // WEB-INF/lib is empty. The server info answered by the proxy ends up in AppServerInfo.txt.
    assertEquals("<conf/>", entries.get(base + "conf/app.xconf"));
    assertEquals("started", entries.get(base + "logs/app.log"));
    assertTrue(entries.containsKey(base + "lib/JarFileVers.txt"));
    assertTrue(entries.get(base + "AppServer/AppServerInfo.txt").contains("TestServer/1.0"));
    // internal: the application's configuration and the database are read
    assertTrue(entries.get(base + "conf/Config.txt").contains("SMTPServerName=localhost"), entries.keySet().toString());
    // The H2 driver name in DbInfo.txt shows the database metadata came from the in-memory
    // database.
    assertTrue(entries.get(base + "Database/DbInfo.txt").contains("Driver Name=H2 JDBC Driver"));
    String tables = entries.get(base + "Database/PrireLixDbInfo.txt");
    // The table listing must open with a version line and contain no unrecognised type. ORG_USER
    // is followed by dots, while ORG_VW stands alone on its line.
    assertTrue(tables.startsWith("PrireLix Database Version=1.0\n") && !tables.contains("Unknown type"), tables);
    assertTrue(tables.contains("\n  ORG_USER....") && tables.contains("\n  ORG_VW\n"), tables);
  }
}
