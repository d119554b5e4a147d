/*
 * Applies a remapping of account, user and customer identifiers to the Deposit table of a local,
 * encrypted, embedded Derby database. main first sets up logging, then reads a space-separated
 * mapping file into three lists of "old~new" pairs. If the database directory exists and the
 * driver loads, it opens one connection with auto-commit off and runs one batched UPDATE per
 * non-empty list, followed by a single commit. Credentials come from decrypting stored constants,
 * and the boot password is assembled from FinalBaseKey and FinalBaseValue. Failures are logged and
 * the run ends without rethrowing.
 */
package com.tallelia.tools.depositupdater;

import com.tallelia.tools.depositupdater.basekey.FinalBaseKey;
import com.tallelia.tools.depositupdater.basevalue.FinalBaseValue;
import com.tallelia.tools.depositupdater.util.UtilityConstants;
import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.CryptoUtilException;
import com.prirelix.core.NDEnvironment;
import com.prirelix.core.logging.NDLogManager;
import com.prirelix.core.logging.NDLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The Process Starter of the DepositUpdater in local Derby Database.
 * 
 */

public class DepositUpdaterUtility {

	/**
	 * Stays null until the end of initLogger, so anything before that point can only report
	 * through message and error.
	 */
	private static NDLogger logger = null;
	
	/**
	 * Exit status passed to quit when the logs directory cannot be created.
	 */
	protected static final int INVALID_LOGDIR = -1;
	
	private static void initLogger() {
		
		NDEnvironment.init("com.tallelia.tools.depositupdater", "DepositUpdaterUtility");
		String logConfigFileName = "/conf/depositupdater.xlog";
		File logConfigFile = new File(logConfigFileName);
		
		// The absolute /conf path wins when it exists. Otherwise both the config path and
		// productRoot fall back to the working directory, so the logs directory below follows the
		// same choice.
		if(!logConfigFile.exists()) {
			logConfigFileName = System.getProperty("user.dir") + File.separator + "/conf/depositupdater.xlog";
			System.setProperty("productRoot", System.getProperty("user.dir"));
		} else {
			System.setProperty("productRoot", NDEnvironment.getNDProductRoot());
		}
		
		message("Reading logging configuration from " + logConfigFileName);
		NDLogManager.setLogConfigPath(logConfigFileName);
		NDLogManager.getInstance();
		
		File logsDir = new File(System.getProperty("productRoot")
				+ File.separator + "logs");
		// mkdir creates only the last directory level, so a missing productRoot also ends the run
		// here with INVALID_LOGDIR.
		if (!logsDir.isDirectory()) {
			if (!logsDir.mkdir()) {
				error("BatchUpload: Unable to create logs directory.");
				quit(INVALID_LOGDIR, null);
			}
		}
		
		message("Logging to " + logsDir);
		logger = NDLogger.getLog(DepositUpdaterUtility.class);
	}
	
	public static void main(String[] args) {
		
		initLogger();
		
		// The mapping file is always looked up under the working directory, whichever productRoot
		// was chosen.
		String mappingFileName = System.getProperty("user.dir") + File.separator + "/supportScript/datamapping.txt";
		File mappingFile = new File(mappingFileName);
		
		List<String> accountList = null;
		List<String> userList = null;
		List<String> orgList = null;
		String[] dataHolder = null;
		int totalRowUpdate = 0;
		
		if(mappingFile.exists())
		{
			try{
				
				FileInputStream fis = new FileInputStream(mappingFile);
				BufferedReader br = new BufferedReader(new InputStreamReader(fis));
				String line = null;
				accountList = new ArrayList<String>();
				userList = new ArrayList<String>();
				orgList = new ArrayList<String>();
				
				while (( line = br.readLine()) != null) {
					
					// Words must be separated by exactly one space: two spaces give an empty word
					// and shift the old and new values. Words after the third are ignored, and
					// lines whose first word is not account, user or org are dropped without a log
					// entry.
					dataHolder = line.split(" ");
					
					if(dataHolder.length < 3){
						logger.info("Skipping mapping line with fewer than three words: "+line);
					}else if(dataHolder[0].equals("account")){
						// Old and new are joined with "~" and split again before binding, so
						// neither value may contain "~". For example, "account A1 B7" is stored as
						// "A1~B7".
						accountList.add(dataHolder[1]+"~"+dataHolder[2]);
					}else if(dataHolder[0].equals("user")){
						userList.add(dataHolder[1]+"~"+dataHolder[2]);
					}else if(dataHolder[0].equals("org")){
						orgList.add(dataHolder[1]+"~"+dataHolder[2]);
					}
				}
				if (br != null) {
					br.close();
				}
			}catch(FileNotFoundException fnfex){
				logger.info("Caught exception during parsing Mapping File. File does not exists."+fnfex.getMessage());
			}catch(IOException ioex){
				logger.info("Caught exception during performaing IO operations on Mapping File "+ioex.getMessage());
			}catch(Exception ex){
				logger.info("Caught exception in putting file data into Collection "+ex.getMessage());
			}
			
			// The total counts queued mappings, not database rows. One mapping may change many
			// rows, or none.
			totalRowUpdate = 	accountList.size()+
								userList.size()+
								orgList.size();
			logger.info("Mapper file has been parsed successfully. Total DEPOSIT Row needs to be updated are "+totalRowUpdate);
		}else{
			logger.info("Mapper file is not available "+mappingFileName);
		}
		
		// Derby resolves the database name "depositDB" against this property, so it must be set
		// before the file check and before connecting.
		System.setProperty("derby.system.home" , UtilityConstants.getKeyValue("AppDataPath")+File.separator+"data");
		File db = new File(System.getProperty("derby.system.home"), "depositDB");
		
		logger.debug("Database path: " + db.getAbsolutePath());
		
		if (db.exists()) {
			// Only whether the result is null matters; the returned class itself is not used.
			if(loadDbDriver() != null) {
				
				logger.info("Derby Database driver loaded successfully.");
				// The boot password is appended only to the real URL, never to the logged one
				String urlPrefix = "jdbc:derby:depositDB;create=true;dataEncryption=true;encryptionAlgorithm=DESede/CFB/NoPadding";
				String URL = urlPrefix + getBootPassword();
				logger.debug("Connect URL: " + urlPrefix);
				// Backslashes are turned into forward slashes across the whole URL, including the
				// appended boot password.
				URL = URL.replace('\\', '/');
				Connection conn = null;
				PreparedStatement stmt = null;
				String sql = null;
				Iterator<String> listDataIterator = null;
				String dataStr = null;
				
				try {
					// Either credential may be null if its decryption failed, in which case the
					// failure shows up as an SQLException from the connect.
					conn = DriverManager.getConnection(URL, getUserName(), getPassword());
					// Auto-commit must be off so that the three batches form one transaction that
					// the commit or rollback below can settle together.
					conn.setAutoCommit(false);
					logger.info("Got connection with Derby database successfully.");
					
					if(accountList != null && accountList.size() > 0){
						logger.info("Starting with updation of new account_id in DEPOSIT table.");
						sql = "UPDATE Deposit SET ACCOUNT_ID = ? WHERE ACCOUNT_ID = ?";
						stmt = conn.prepareStatement(sql);
						listDataIterator = accountList.iterator();
						while(listDataIterator.hasNext())
						{
							dataStr = listDataIterator.next();
							// Index 0 is the old id, bound to the WHERE clause, and index 1 is the
							// new id. For "A1~B7", every row with ACCOUNT_ID A1 gets B7.
							dataHolder = dataStr.split("~");
							stmt.setString(1, dataHolder[1]);
							stmt.setString(2, dataHolder[0]);
							stmt.addBatch();
						}
						stmt.executeBatch();
						logger.info("End with account_id updation in DEPOSIT table.");
					}
					
					if(userList != null && userList.size() > 0){
						logger.info("Starting with updation of new user_id in DEPOSIT table.");
						sql = "UPDATE Deposit SET USER_ID = ? WHERE USER_ID = ?";
						stmt = conn.prepareStatement(sql);
						listDataIterator = userList.iterator();
						while(listDataIterator.hasNext())
						{
							dataStr = listDataIterator.next();
							dataHolder = dataStr.split("~");
							stmt.setString(1, dataHolder[1]);
							stmt.setString(2, dataHolder[0]);
							stmt.addBatch();
						}
						stmt.executeBatch();
						logger.info("End with user_id updation in DEPOSIT table.");
					}
					
					if(orgList != null && orgList.size() > 0){
						logger.info("Starting with updation of new org_id in DEPOSIT table.");
						sql = "UPDATE Deposit SET CUSTOMER_ID = ? WHERE CUSTOMER_ID = ?";
						stmt = conn.prepareStatement(sql);
						listDataIterator = orgList.iterator();
						while(listDataIterator.hasNext())
						{
							dataStr = listDataIterator.next();
							dataHolder = dataStr.split("~");
							stmt.setString(1, dataHolder[1]);
							stmt.setString(2, dataHolder[0]);
							stmt.addBatch();
						}
						stmt.executeBatch();
						logger.info("End with org_id updation in DEPOSIT table.");
					}
					
					// This commit runs only after all three batches succeed. An SQLException in
					// any batch skips it, and the rollback below undoes the earlier batches.
					conn.commit();
					logger.info("DEPOSIT table updation is successfully.");
				} catch (SQLException e) {
					logger.info("Caught exception during data updation into DEPOSIT table "+e.getMessage());
					try{
						if(conn != null){
							conn.rollback();
						}
					}catch(SQLException re){
						logger.info("Caught exception during rollback of DEPOSIT table updation "+re.getMessage());
					}
				} finally {
					try{
						if(conn != null){
							conn.close();
						}
					}catch(SQLException e){
						logger.info("Caught exception during closing connection with Derby Databse "+e.getMessage());
					}
				}
			} else {
				logger.info("Derby Database driver not loaded successfully. Please Check.");
			}
			
		} else {
			logger.info("local Derby Database not found :: depositDB");
		}	
	}
	
	/**
	 * Loading the embedded driver class registers it with DriverManager, and that must happen
	 * before getConnection.
	 */
	private static Object loadDbDriver() {	
		try {
			return Class.forName("org.apache.derby.jdbc.EmbeddedDriver");
		} catch (ClassNotFoundException e) {
			logger.info("Caught exception during driver loading " +e.getMessage());
			return null;
		}
	}
	
	/**
	 * Returns the decrypted user name, or null after logging a CryptoUtilException.
	 */
	private static String getUserName() {
		String username = null;
		try {
			username = CryptoUtil.getInstance().decrypt(UtilityConstants.USER);
		} catch (CryptoUtilException e) {
			logger.info("Caught exception during UserName decryption " +e.getMessage());
			return null;
		} 
		return username;
	}
	
	private static String getPassword() {
		String password = null;
		try {
			password = CryptoUtil.getInstance().decrypt(UtilityConstants.PASSWORD);
		} catch (CryptoUtilException e) {
			logger.info("Caught exception during Password decryption " +e.getMessage());
			return null;
		} 
		return password;
	}
	
	/**
	 * The key part begins with the ";" attribute separator and ends with "=", so the value part
	 * follows directly as the attribute value appended to the connect URL.
	 */
	private static String getBootPassword()  {
		try {
			return FinalBaseKey.getFinalBaseKey() + FinalBaseValue.getFinalBaseValue();
		} catch (Exception e) {
			logger.info("Caught exception during getBoot Password "+e.getMessage());
			return null;
		}
	}
	
	/**
	 * Console output appears only when the messages.allowed system property is "true", in any
	 * letter case.
	 */
	private static void message(Object msg) {
		if (messagesOK()) {
			System.out.println(msg);
		}
	}
	
	private static void error(Object msg) {
		if (messagesOK()) {
			System.err.println(msg);
		}
	}
	
	/**
	 * A stack trace is printed only when t is non-null, so a call with null simply exits with the
	 * given status.
	 */
	private static void quit(int reason, Throwable t) {
		if (messagesOK() && t != null) {
			t.printStackTrace(System.err);
		}
		if (logger != null && t != null) {
			t.printStackTrace();
		}
		System.exit(reason);
	}
	
	protected static boolean messagesOK() {
		return System.getProperty("messages.allowed") != null
				&& System.getProperty("messages.allowed")
						.equalsIgnoreCase("true");
	}

}
