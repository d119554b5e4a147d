package com.prirelix.common.util.configmigration;

import com.prirelix.common.util.CryptoUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedList;
import java.util.NoSuchElementException;

import oracle.jdbc.driver.OracleDriver;

import org.apache.commons.configuration.HierarchicalDOM4JConfiguration;

/**
 * Data migration utility. Used to migrate legacy data config values
 * from legacy XML config files to a new config values Oracle-backed database table.
 * To use, construct it with the legacy file paths and the updateOrg flag,
 * then call startMigration().
 * <b>The Oracle JDBC driver is required by this class.</b>
 */
public class DataMigration {

	private String cgFilePath; //legacy file paths
	private String ndFilePath;
	private String exFilePath;
	private String vlFilePath;
	private boolean updateOrg; //migrate org is_ach_opt_out back to org db table

	/**
	 * Both the config and the connection are static and are overwritten on each startMigration
	 * call.
	 */
	private static HierarchicalDOM4JConfiguration config = null;
	private static Connection conn = null; //DB connection instance

	/**
	 * Constructor.
	 */
	public DataMigration(boolean migrateToOrg, String cgPath, String ndPath, String exPath, String vlPath){

		// The four paths are used in order: CG, ND, EX, VL. Each one is resolved to an absolute
		// path when loading. A missing file surfaces as an exception from load().
		updateOrg = migrateToOrg;
		cgFilePath = cgPath;
		ndFilePath = ndPath;
		exFilePath = exPath;
		vlFilePath = vlPath;

	}

	/**
	 * This is the guts in this class of the data migrator.  See: javadoc on the class.
	 * @return the summary of what was done during the migration
	 * @throws FileNotFoundException thrown when one of the legacy file paths cant be read or is an incorrect path
	 * @throws SQLException thrown when something goes wrong when querying or inserting data into the DB
	 * @throws Exception any other kind of thrown exception.  Specifically some kind of XML manipulation exception.
	 */
	@SuppressWarnings("unchecked")
	public synchronized String startMigration() throws FileNotFoundException, SQLException, Exception {

		// Stays null only if an exception is thrown, so a normal return is always one of the two
		// messages.
		String returnStr = null; //return value (summary/status)

		//DB jdbc objects and some things we have to cache from DB query results
		ResultSet rs = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;


		try {

			config = new HierarchicalDOM4JConfiguration();

			/*
			 * CONFIG_GUARDIAN
			 */

			//load the config and dig out the values
			config.setFileName(new File(cgFilePath).getAbsolutePath());
			config.load();

			//create the list of values we are gathering
			String[] cgParas = {"cg_ACHOptOutEnabled",
					"cg_AcceptVersionLevelOrGreater",
					"cg_ClientUpdateUrl"
			};

			//set up Strings for each param
			String[] cgValues = new String[3];

			//defaults
			String[] cgDefaultValues = {"false",
					"6",
					"CONFIGURE_ME"
			};


			//start gathering the values
			try{

				cgValues[0] = config.getString("AppConfig.ACHOptOutEnabled");

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				cgValues[0] = cgDefaultValues[0];
			}

			//these shared values were easier if set by defaults
			cgValues[1] = cgDefaultValues[1];
			cgValues[2] = cgDefaultValues[2];


			//Done with CG for this method

			//gather the DB connection values
			String dbURL = config.getString("DbConfig.HostAddress");
			// The DB settings are read from the CG file only, so this must happen before config is
			// pointed at the ND file. These reads have no default fallback, so a missing key
			// escapes as an exception.
			String dbName = config.getString("DbConfig.Name");
			String dbUser = config.getString("DbConfig.User");
			String dbPass = config.getString("DbConfig.Password");
			String dbPort = config.getString("DbConfig.Port");
			String dbDriverType = config.getString("DbConfig.DriverType");


			/*
			 * PRIRELIX-PORTAL
			 */

			//load the config and dig out the values
			config.setFileName(new File(ndFilePath).getAbsolutePath());
			// load() is called again on the same shared config object for each file. The getString
			// lookups after each load assume that only the keys from the most recent file are
			// used.
			config.load();

			//create the list of values we are gathering
			String[] ndParas = {"nd_WebAppName"
			};

			//set up Strings for each param
			String[] ndValues = new String[1];

			//defaults
			String[] ndDefaultValues = {"ndportal"
			};


			//start gathering the values
			try{

				// Every lookup assumes that a missing key throws NoSuchElementException. If
				// getString returns null instead, new String(null) throws a NullPointerException,
				// which is not caught here.
				ndValues[0] = new String(config.getString("AppConfig.WebAppName"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				ndValues[0] = new String(ndDefaultValues[0]);
			}


			//Done with ND


			/*
			 * EXTRACTOR
			 */

			//load the config and dig out the values
			config.setFileName(new File(exFilePath).getAbsolutePath());
			config.load();

			//create the list of values we are gathering
			String[] exParas = {"ex_SleepTime",
					"ex_TempDirectory",
					"ex_TempImageDirectory",
					"ex_ArchiveDirectory",
					"ex_ArchiveDays",
					"ex_ItemSequenceNumberSize",
					"ex_ItemSequenceNumberGenerator",
					"ex_IncludeACHOptOut",
					"ex_ImageType",
					"ex_ImageCompression",
					"ex_ImageBitDepthFront",
					"ex_ImageBitDepthBack",
					"ex_ImageCutoffThreshold",
					"ex_DGRssId",
					"ex_DGFtpHostAddress",
					"ex_DGFtpUserName",
					"ex_DGFtpPassword",
					"ex_DGFtpDirectory",
					"ex_DGFtpProtocol",
					"ex_DuplicateCheck",
					"ex_Pass8Digits"
			};

			//set up Strings for each param
			String[] exValues = new String[exParas.length];

			//defaults
			String[] exDefaultValues = {"60", //SleepTime
					"temp", //TempDirectory
					"temp/images", //TempImageDirectory
					"CONFIGURE_ME", //ArchiveDirectory
					"10", //ArchiveDays
					"15", //ItemSequenceNumberSize
					"com.prirelix.extractor.NDItemSeqNumGenerator", //ItemSequenceNumberGenerator
					"true", //IncludeACHOptOut
					"TIFF", //ImageType
					"G4", //Compression
					"1", //BitDepthFront
					"1", //BitDepthBack
					"0.125", //CutoffThreshold
					"123456", //DG RSS ID
					"CONFIGURE_ME", //DgHostAddrs
					"CONFIGURE_ME", //DgUserName
					"+NIXdO9k4dBBIZPHvnFiXk==", //DgPassword
					"CONFIGURE_ME", //DgDirectory
					"FTP", //protocol
					"on", //duplicate check
					"false" //pass 8 digits
			};


			//start gathering the values
			try{

				exValues[0] = new String(config.getString("AppConfig.SleepTime"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[0] = new String(exDefaultValues[0]);
			}

			try{

				exValues[1] = new String(config.getString("AppConfig.TempDirectory"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[1] = new String(exDefaultValues[1]);
			}

			try{

				exValues[2] = new String(config.getString("AppConfig.TempImageDirectory"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[2] = new String(exDefaultValues[2]);
			}

			try{

				exValues[3] = new String(config.getString("AppConfig.ArchiveDirectory"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[3] = new String(exDefaultValues[3]);
			}

			try{

				exValues[4] = new String(config.getString("AppConfig.ArchiveDays"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[4] = new String(exDefaultValues[4]);
			}

			try{

				exValues[5] = new String(config.getString("AppConfig.ItemSequenceNumberSize"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[5] = new String(exDefaultValues[5]);
			}

			try{

				exValues[6] = new String(config.getString("AppConfig.ItemSequenceNumberGenerator[@impl]"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[6] = new String(exDefaultValues[6]);
			}

			try{

				exValues[7] = new String(config.getString("AppConfig.IncludeACHOptOut"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[7] = new String(exDefaultValues[7]);
			}

			try{

				exValues[8] = new String(config.getString("ImageConversionConfig.ImageType"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[8] = new String(exDefaultValues[8]);
			}

			try{

				exValues[9] = new String(config.getString("ImageConversionConfig.Compression"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[9] = new String(exDefaultValues[9]);
			}

			try{

				exValues[10] = new String(config.getString("ImageConversionConfig.BitDepthFront"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[10] = new String(exDefaultValues[10]);
			}

			try{

				exValues[11] = new String(config.getString("ImageConversionConfig.BitDepthBack"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[11] = new String(exDefaultValues[11]);
			}

			try{

				exValues[12] = new String(config.getString("ImageConversionConfig.CutoffThreshold"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[12] = new String(exDefaultValues[12]);
			}

			try{

				exValues[13] = new String(config.getString("DgConfig[@rssId]"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[13] = new String(exDefaultValues[13]);
			}

			try{

				exValues[14] = new String(config.getString("DgConfig.HostAddress"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[14] = new String(exDefaultValues[14]);
			}

			try{

				exValues[15] = new String(config.getString("DgConfig.FtpUserName"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[15] = new String(exDefaultValues[15]);
			}

			try{

				CryptoUtil crypto = CryptoUtil.getInstance();

				String pass = config.getString("DgConfig.FtpPassword");

				// Only a missing key falls back to the default; the stored default is kept as it
				// is and is not passed through encryptAsString, while a configured password is
				// stored in encrypted form.
				exValues[16] = new String(crypto.encryptAsString(pass));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[16] = new String(exDefaultValues[16]);
			}

			try{

				exValues[17] = new String(config.getString("DgConfig.FtpDirectory"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[17] = new String(exDefaultValues[17]);
			}

			// The protocol and the 8-digit flag are never read from the extractor file; they
			// always take their defaults.
			exValues[18] = new String(exDefaultValues[18]);

			// Index 19 (ex_DuplicateCheck) is left null here and is filled from the validator file
			// below, so all of exValues must be set before the EX insert loop runs.
			exValues[20] = new String(exDefaultValues[20]);


			//Done with EX for the early config values


			/*
			 * VALIDATOR: the duplicate check value goes to the extractor params
			 */

			config.setFileName(new File(vlFilePath).getAbsolutePath());
			config.load();

			try{

				// The validator file supplies only this one value, and it is stored under the
				// extractor parameters.
				exValues[19] = new String(config.getString("ScrutinyConfig.DuplicateCheck"));

			}catch(NoSuchElementException noE){

				//set the default in the event there was an exception
				exValues[19] = new String(exDefaultValues[19]);
			}

			/*
			 * END reading in values... BEGIN DB TIME!
			 */

			//Oracle style JDBC connection URL
			String url = "jdbc:oracle:" +
			dbDriverType + ":@" + dbURL + ":" +
			dbPort + ":" + dbName;

			//register the driver and start the connection
			DriverManager.registerDriver(new OracleDriver());
			// conn is static, so concurrent instances share it; the synchronized method locks only
			// per instance. The URL is built like this example: driver type "thin", host "h", port
			// "1521", name "db" gives jdbc:oracle:thin:@h:1521:db.
			conn = DriverManager.getConnection(url, dbUser, dbPass);

			//test the DB to see if its been successfully migrated/upgraded
			String testSql = "SELECT * FROM app_config_parameter";
			stmt = conn.createStatement();
			rs = stmt.executeQuery(testSql);

			// Migration runs only when app_config_parameter has no rows at all. Any existing row
			// means the insert branch is skipped and the explanatory message is returned instead,
			// so a second run never adds duplicates.
			if (!rs.next()){

				//close some things in preparation for next step
				rs.close(); stmt.close();

				/*
				 * QUERYING: get lists of app_ids
				 */

				//SQL template for querying for app instances of a given type
				String appIdSql = "SELECT A.app_id " +
								  "FROM app A, lookup L " +
								  "WHERE A.app_type_lookup_id = L.lookup_id " +
								  "AND L.lookup_type = 'APP_TYPE' AND L.value = ?";

				//get the cursor ready
				pstmt = conn.prepareStatement(appIdSql);

				/*
				 * CG
				 */
				//set the value for the query parameter
				pstmt.setString(1, "CG");

				//run the query
				rs = pstmt.executeQuery();

				//gather ids into a list and proceed
				LinkedList cgList = new LinkedList();
				// The app_ids are kept as strings and parsed back to int at insert time; an id of
				// 0 or a negative id passes through unchanged.
				int i = 0;
				while (rs.next()){

					//add value to local list
					int id = rs.getInt("app_id");
					cgList.add(i,Integer.toString(id));
					i++;
				}
				rs.close(); //done with this result set

				/*
				 * ND
				 */
				//set the value for the query parameter
				pstmt.setString(1, "NDPORTAL");

				//run the query
				rs = pstmt.executeQuery();

				//gather ids into a list and proceed
				LinkedList ndList = new LinkedList();
				i = 0;
				while (rs.next()){

					//add value to local list
					ndList.add(i,Integer.toString(rs.getInt("app_id")));
					i++;
				}
				rs.close(); //done with this result set

				/*
				 * EX
				 */
				//set the value for the query parameter
				pstmt.setString(1, "EXTRACTOR");

				//run the query
				rs = pstmt.executeQuery();

				//gather ids into a list and proceed
				LinkedList exList = new LinkedList();
				i = 0;
				while (rs.next()){

					//add value to local list
					exList.add(i,Integer.toString(rs.getInt("app_id")));
					i++;
				}
				rs.close(); //done with this result set

				/*
				 * VL
				 */
				//set the value for the query parameter
				pstmt.setString(1, "VALIDATOR");

				//run the query
				rs = pstmt.executeQuery();

				//gather ids into a list and proceed
				LinkedList vlList = new LinkedList();
				i = 0;
				while (rs.next()){

					//add value to local list
					vlList.add(i,Integer.toString(rs.getInt("app_id")));
					i++;
				}
				// The validator app ids are collected but no rows are inserted for them.
				rs.close(); //done with this result set

				//close the prepared statement
				pstmt.close();

				//turn off autocommit so the changes are committed together
				conn.setAutoCommit(false);

				/*
				 * INSERTING: let the good times roll, lets get those param values copied!
				 */

				//SQL template for inserting app config parameters
				String insertionSql = "INSERT INTO app_config_parameter " +
									  "VALUES (?, ?, ?)";

				//get the cursor ready
				pstmt = conn.prepareStatement(insertionSql);

				/*
				 * INSERTING IN CG
				 */
				for(int index = 0; index < cgList.size(); index++){

					// cgParas, cgValues and cgDefaultValues are parallel arrays matched by index;
					// the same holds for the nd and ex arrays. Adding a parameter means adding it
					// at the same position in all three arrays.
					for(int k = 0; k < cgParas.length; k++){

						//if config flag is set to migrate into the DB, do not insert cg_ACHOptOutEnabled param
						if(!updateOrg || (updateOrg && !(cgParas[k].equals("cg_ACHOptOutEnabled")))){

							//set values for inserting data
							pstmt.setInt(1,Integer.parseInt((String)cgList.get(index)));
							pstmt.setString(2, cgParas[k]);
							pstmt.setString(3, cgValues[k]);
	
							//execute the insert
							pstmt.executeUpdate();
						}
					}
				}

				/*
				 * INSERTING IN ND
				 */
				for(int index = 0; index < ndList.size(); index++){

					for(int k = 0; k < ndParas.length; k++){

						//set values for inserting data
						pstmt.setInt(1,Integer.parseInt((String)ndList.get(index)));
						pstmt.setString(2, ndParas[k]);
						pstmt.setString(3, ndValues[k]);

						//execute the insert
						pstmt.executeUpdate();
					}
				}


				/*
				 * INSERTING IN EX
				 */
				for(int index = 0; index < exList.size(); index++){

					for(int k = 0; k < exParas.length; k++){

						//set values for inserting data
						pstmt.setInt(1,Integer.parseInt((String)exList.get(index)));
						pstmt.setString(2, exParas[k]);
						// Each extractor app gets exactly exParas.length (21) rows. Example: 3
						// extractor apps produce 63 inserts.
						pstmt.setString(3, exValues[k]);

						//execute the insert
						pstmt.executeUpdate();
					}

				}

				//close the prepared statement
				pstmt.close();


				/*
				 * UPDATING back to ORG, if necessary
				 */
				if(updateOrg){

					String updateSql = null;
					String achVal = "F";

					// Only "true", ignoring case, maps to 'T'; any other value, including "yes" or
					// "1", maps to 'F'.
					if(cgValues[0].equalsIgnoreCase("true")) achVal = "T";
					

					//UPDATE the columns with new value
					updateSql = "UPDATE org " +
								"SET is_ach_opt_out = '" + achVal + "' WHERE org_id IN " +
								"(SELECT org_id FROM org o, lookup l " +
								"WHERE org_type_lookup_id = l.lookup_id " +
								"AND value IN ('BANK OF FIRST DEPOSIT','CORRESPONDENT BANK'))";

					stmt = conn.createStatement();

					// This updates every org whose lookup value is either bank type. The SQL does
					// not check lookup_type here, and it runs in the same transaction as the
					// inserts.
					stmt.executeUpdate(updateSql);

					stmt.close();
				}

				// All inserts and the org update are committed together. If an SQLException occurs
				// before this line, nothing is committed and the exception is rethrown. The
				// connection is then closed in finally without a rollback call.
				conn.commit(); //commit it

				conn.setAutoCommit(true); //set autocommit back to default

				returnStr = new String("Configuration data migration is successfully finished.");

			}else{

				returnStr = new String("The database table that stores your configuration values is not empty.\n" +
						"This may mean that you have not yet upgraded your database, or you have already run " +
				"the data migration tool.\nIf you have not yet successfully migrated your configuration data, contact your customer service representative.");
			}

		}catch(FileNotFoundException e){

			throw e; //throw to the caller

		}catch(SQLException se){

			throw se; //throw to the caller

		}finally{

			//close stuff if still open, for some reason
			if(rs != null) rs.close();

			if(stmt != null) stmt.close();

			if(pstmt != null) pstmt.close();

			// Closing the connection also closes the static field's connection, but the field is
			// not reset to null. Any close failure in finally replaces the original exception.
			if(conn != null) conn.close();

		}

		//return the summary
		return returnStr;
	}
}
