package com.prirelix.common.util;

import com.prirelix.core.logging.NDLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This class is used for three things: 1) To create the remitfundsbank
 * database; 2) to provide a bootPassword for any application that
 * connects to the databse; 3) to shutdown the engine and database. 
 */

public class InstallDatabase {

  private static final NDLogger log = NDLogger.getLog(InstallDatabase.class);

  public static final int DB_VERSION = 9;
  public static final String DRIVER = 
                             "org.apache.derby.jdbc.EmbeddedDriver"; 
  public static final String DRIVERPREFIX="jdbc:derby:"; 
  public static String DBNAME = "depositDB";
  
  // encrypted values, decrypted through CryptoUtil
  public static final byte[] BOOTPASSWORD = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
    0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
    0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
    0x00, 0x00};
  
  public static final byte [] USER = {0x00, 0x00, 0x00,
    0x00, 0x00, 0x00, 0x00, 0x00}; 
  public static final byte[] PASSWORD =  {0x00, 0x00, 0x00, 0x00, 
     0x00, 0x00, 0x00, 0x00};

  private static final String CREATECOMMAND = ";create=true"; 
  private static final String SHUTDOWN_COMMAND=";shutdown=true";
  private static final String DELIMITER=";";
  private static final String ENCRYPTCOMMAND = ";dataEncryption=true";
  private static final String ENCRYPTALGORITHM = 
                     ";encryptionAlgorithm=DESede/CFB/NoPadding";

  private URL sqlUrl = null;
  
  /** Creates an instance without installing a database.
   * 
   */
  public InstallDatabase () {
  }
  
  /** This if the creator used by this or any other application
   * 
   * @param installDemoDb , if true, the demo database is used
   */
  public InstallDatabase (boolean installDemoDb) {

	  // DBNAME is static, so choosing the demo database here changes the name for every later
	  // caller in the JVM.
	  if(installDemoDb)
		  DBNAME = "demoDepositDB";
	  
    // The engine shutdown hook is registered before creation is tried, so the engine is shut down
    // at JVM exit whether or not creation succeeds.
    addDerbyEngineShutdownHook(getUserName(),getPassword());
    
    if (createDBIfNeeded(DBNAME,getUserName(),getPassword())) {
      info("Database installation verified");
    }
    else {
      error("InstallDatabase Failed");
    }
  }

  public boolean updateDatabase(boolean updateDemoDb, int versionNbr) throws SQLException {
	  
	  if(updateDemoDb)
		  DBNAME =  "demoDepositDB";
	  Connection conn = null;
	  String user = getUserName();
	  String pass = getPassword();
	  // Upgrade scripts are named by the step they cover: versionNbr 7 loads "/upgrade6-7.sql".
	  // Version 4 is special-cased to "/upgrade2-4.sql".
	  String scriptVersion = String.valueOf((versionNbr-1))+"-"+versionNbr;
	  if (versionNbr == 4) {
		  scriptVersion = "2-4";
	  }
	  if(loadSqlScriptFromJar("/upgrade"+scriptVersion+".sql")){
		    try {
			   addDerbyEngineShutdownHook(getUserName(),getPassword());	  
				if (loadDbDriver() == null){
					return false;
				}

	            info("Updating Database");
	            // The connection uses create=true with the encryption options, so the database is
	            // created if it is missing and then upgraded.
	            String URL = DRIVERPREFIX+DBNAME+CREATECOMMAND+ENCRYPTCOMMAND
	               +ENCRYPTALGORITHM+getBootPassword() ; 
		        boolean existed = new File (System.getProperty("derby.system.home"),
		                                    DBNAME).exists();
		        conn = DriverManager.getConnection(URL, user, pass);
		        // A failed script load shuts the database down; its directory is deleted only if
		        // this connection created it, so an existing database is kept.
		        if (loadSql(conn,sqlUrl) < 0 ) {
	                error("Database creation was successful but sql load failed");
	                shutDownDatabase(DBNAME,user,pass);
	                File db = new File (System.getProperty("derby.system.home"),
	                                    DBNAME);
	                if (!existed) {
	                  info("Deleting " + db.getAbsolutePath() );
	                  delete(db);
	                }
	                return false;
	              }
	            if(dbWorks(DBNAME,user,pass)){
	            	return true;
	            }else{
	            	error("Database created and copied.  But Connect failed");
	            	return false;
	            }
		      } catch (SQLException e) {
		            error(getStackHistory(e));
		            return false;
		          }finally{
				      	if(conn != null)
				      		conn.close();
				      }
			    
	     } else{
	    	return false; 
	     }
	  
  }
  public InstallDatabase (String installScript, String dbName, String username, String password) {
	  if(loadSqlScriptFromJar(installScript)){
		    addDerbyEngineShutdownHook(username,password);
		    if (createDBIfNeeded(dbName,username,password)) {
		      info("Database installation verified");
		    }
		    else {
		      error("InstallDatabase Failed");
		    }
	    }
  }          
  /**
   * Load the sql script from the installScript jar file when the sql db isn't
   * used in the same jar file as class
   * @param installScript that is the sql file to read
   * @return true for SUCCESS and false for FAIL
   */
  private boolean loadSqlScriptFromJar(String installScript) {
	//export sql file from the jar 
	  sqlUrl = this.getClass().getResource (installScript);
	  if (sqlUrl == null){
		log.error(CommonXMsgConstants.INSTALL_SCRIPT);
		return false;
	  }
	  log.debug(CommonXMsgConstants.URL_INSTALL_SCRIPT,"SQL",sqlUrl.toExternalForm());
	  return true;

  }

  /**
   * Display the command line parameters list
   */
  public static void showUsage() {
    error("Usage: java com.prirelix.remote.util.InstallDatabase <remote Directory>");
  }

  // shutdown the embedded database engine when the JVM terminates
  private static void addDerbyEngineShutdownHook(final String user, final String pass) {
	  
	  // The credentials are copied into finals so the anonymous hook thread can capture them.
	  final String username = new String(user);
	  final String password = new String(pass);
	  
    Runtime.getRuntime().addShutdownHook(new Thread() { 
      @Override
      public void run() { 
        shutDownEngine(username,password); 
      } 
    }); 
  }

 
  // create the database if it does not already exist and verify that it can be
  // connected to 
  private boolean createDBIfNeeded (String dbName, String user, String pass) {
	 
    Connection conn = null;
    
    if (loadDbDriver() == null) return false;
   
    File db = new File (System.getProperty("derby.system.home"),dbName);
    // if the directory already exists and has some data,
    // use it without trying to create it
    if (db.exists() && dbWorks(dbName,user,pass)) {
      shutDownDatabase(dbName,user,pass);
      info("Database not created since it already exists");
      return true;
    }
    if (db.exists()) {
      error("Db Directory " + db.getAbsolutePath() +
                          " exists but could not be connected to");
      return false;
    }
    
    // the database does not exist, create it
    info("Creating Database");
    try {
      // The default schema script is loaded only if no script was loaded earlier, for example by
      // the four-argument constructor.
      if (sqlUrl == null && !loadSqlScriptFromJar("/rfb_db_scheme.sql")) {
        return false;
      }
      conn = createDatabase(dbName,user,pass,sqlUrl);
      
      if (conn == null) {
        error("Create database step failed");
        return false;
      }else{
        // The database is shut down after creation so that dbWorks next checks a fresh boot using
        // the boot password alone.
        shutDownDatabase(dbName,user,pass);
      }
     
      if (!dbWorks(dbName,user,pass)) {
        error("Database created and copied.  But Connect failed");
        return false;
      }
      shutDownDatabase(dbName,user,pass);
      return true;  
    } finally {
    	if (conn != null) {
	    	try {
	    		conn.close();
	    	}
	    	catch (SQLException e) {
	    		log.error(CommonXMsgConstants.DB_CONNECTION_CLOSE_ERROR, e);
	    	}
    	}
    }
  }


  // recursively delete everything from a database directory tree
  private boolean delete(File db) {

    boolean result = true;

    if (!db.exists()) return true;
    if (db.isFile()) {
      return db.delete();
    }
    File [] files = db.listFiles();
    // Stops at the first file that cannot be deleted; the method returns false and the directory
    // is left in place.
    for (int i = 0; result && i < files.length; i++) {
      result = result && delete(files[i]);
    }
    return (result && db.delete());
  }


  // create a DB directory and connect to it
  private Connection createDatabase(String dbName, String user, String pass,
                                    URL sqlUrl) {

    String URL = DRIVERPREFIX+dbName+CREATECOMMAND+ENCRYPTCOMMAND
       +ENCRYPTALGORITHM+getBootPassword() ; 
    try {
        Connection conn = DriverManager.getConnection(URL, user, pass);
        if (loadSql(conn,sqlUrl) >= 0) {
          return conn;
        }
        error("Databse creation was successful but sql load failed");
        shutDownDatabase(dbName,user,pass);
        File db = new File (System.getProperty("derby.system.home"),dbName);
        info("Deleting " + db.getAbsolutePath() );
        delete(db);
      
    } catch (SQLException e) {
      error(getStackHistory(e));
    }
    return null;
  }

  // check that the existing database can be connected to
  private boolean dbWorks(String dbName, String user, String pass) {
    Connection conn = null;
    info("Verifying Database " + dbName + " is usable");
    // No create flag is used, so a missing database makes the connection fail instead of creating
    // an empty one. Backslashes become slashes for Windows paths.
    String URL = DRIVERPREFIX+dbName+getBootPassword();
    URL = URL.replace('\\','/');
    
    try {
      conn = DriverManager.getConnection(URL, user, pass);
        return (conn != null);

    } catch (SQLException e) {
        // if no database existed, this error would happen
        info(getStackHistory(e));
    } finally {
      try {
        if (conn != null) conn.close();
      }
      catch (SQLException e) {
        log.error(CommonXMsgConstants.DB_CONNECTION_CLOSE_ERROR, e);
      }
    }
    return false;
  }


  // shutdown the embedded engine 
  private static void shutDownEngine(String user,String pass) {
    String URL = DRIVERPREFIX+SHUTDOWN_COMMAND;
    try {
        DriverManager.getConnection(URL,user,pass);
      } catch (SQLException e) {
        // Derby reports a successful shutdown by throwing an SQLException
          log.debug(CommonXMsgConstants.SQL_EXCEPTION,e);
      }
  }
  
  private static void shutDownDatabase(String dbName, String user, String pass) {
    String URL = DRIVERPREFIX+dbName+getBootPassword()+SHUTDOWN_COMMAND;
    try {
        DriverManager.getConnection(URL,user,pass);
      } catch (SQLException e) {
          log.debug(CommonXMsgConstants.SQL_EXCEPTION,e);
      }
  }

  private static void error(String message) {
     log.error(message);
  }

  private static void info(String message) {
    log.info(message);
  }


  public static String getStackHistory(Throwable t) {
    StringWriter sw = new StringWriter();
    t.printStackTrace(new PrintWriter(sw));
    return sw.toString();
  }



  private Object loadDbDriver() {
    try {
      return Class.forName(DRIVER);
    } catch(ClassNotFoundException e) {
        error(getStackHistory(e));
    }
    return null;
  }
  
  private int loadSql(Connection conn, URL sqlUrl) {

    String sql = null;
    Statement stmt = null;
    int lineNum = 0;
    int rowsChanged = 0;

    try { 
      stmt = conn.createStatement();
      BufferedReader br = new BufferedReader
                          (new InputStreamReader(sqlUrl.openStream()));
      StringBuffer sqlBuffer = new StringBuffer();
      String line = null;
      while ((line = br.readLine()) != null) {
        lineNum++;
        line = line.trim();
        // Lines starting with "--" and blank lines are skipped. A statement ends at a line ending
        // in ";", so a semicolon in the middle of a line does not split a statement.
        if (line.startsWith("--")  || (line.length() == 0)) continue;
        sqlBuffer.append(line);
        if (line.endsWith(DELIMITER)) {
          // remove delimiter from end of sql statement
          sql = sqlBuffer.substring(0,
          sqlBuffer.length()-DELIMITER.length()).trim();
          if (stmt.execute(sql)) {
            stmt.getResultSet().close ();
          }
          else {
            rowsChanged+=stmt.getUpdateCount();
          }
          sqlBuffer.delete(0,sqlBuffer.length());
        }
      }
    } catch (Exception e) {
      if (sql != null) error("Line " + lineNum + ":" + sql);
      error(getStackHistory(e));
      // Failure gives a value of at most -1 that encodes the rows changed so far: 3 rows then an
      // error gives -4. Callers test only for a result below zero.
      return (rowsChanged+1)*-1;
    } finally {
      if (stmt != null) {
        try {	
          stmt.close();
        }
        catch (SQLException e) {
          log.error(CommonXMsgConstants.DB_CONNECTION_CLOSE_ERROR, e);
        }
      }
    }
    return rowsChanged;
  }
  
  /**
   * Obtains the decrypted database user name
   * @return the user name, or null if decryption failed
   */
  public static String getUserName()
  {
	  // Returns null if decryption fails. That null then reaches the connection calls, which
	  // reject the login.
	  String result = null;
	  try
	  {
		  result = CryptoUtil.getInstance().decrypt(USER);
	  }
	  catch(CryptoUtilException e)
	  {
		log.error(CommonXMsgConstants.LOAD_CRYPTO);		  
	  }	  
	  
	  return result;
  }
  
  /**
   * Obtains the decrypted database password
   * @return the password, or null if decryption failed
   */
  public static String getPassword()
  {
	  String result = null;
	  try
	  {
		  result = CryptoUtil.getInstance().decrypt(PASSWORD);
	  }
	  catch(CryptoUtilException e)
	  {
		log.error(CommonXMsgConstants.LOAD_CRYPTO);		  
	  }	  
	  
	  return result;
  }
  
  /**
   * Obtains the decrypted boot password
   * @return the boot password, or null if decryption failed
   */
  public static String getBootPassword()
  {
	  String result = null;
	  try
	  {
		  result = CryptoUtil.getInstance().decrypt(BOOTPASSWORD);
	  }
	  catch(CryptoUtilException e)
	  {
		log.error(CommonXMsgConstants.LOAD_CRYPTO);		  
	  }	  
	  
	  return result;
  }
  
}
