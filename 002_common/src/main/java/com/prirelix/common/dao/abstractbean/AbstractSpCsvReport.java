/*
 * Wraps the stored procedure reports_pkg.sp_csv_report as a positional parameter binder and a row
 * reader. Position 1 is an output cursor and position 21 is an output total row count, so the
 * procedure parameters listed below sit at positions 2 through 21 in their listed order. A caller
 * runs createRequest to declare the 21 positions and register both outputs, binds inputs through
 * the setters, then reads each returned row through the column getters and the total through
 * getPTotRowCnt.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/*
 * PROCEDURE PARA:
 * P_ORG_ID, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_GROUP_ID, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_STATUS_CODE, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_START_DATE, DATE, INPUT_ONLY, FALSE, NULLABLE
 * P_END_DATE, DATE, INPUT_ONLY, FALSE, NULLABLE
 * P_DEP_NBR_START, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_DEP_NBR_END, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_ITEM_NBR_START, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_ITEM_NBR_END, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_AMOUNT_START, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_AMOUNT_END, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_AUX_ON_US, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_EPC, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_PAYOR_BANK_RT, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_BANK_ON_US, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * PAYER_NAME, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_TZ_OFFSET, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_BUNDLE_NBR_START, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_BUNDLE_NBR_END, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_TOT_ROW_CNT, NUMBER, OUTPUT_ONLY, FALSE, NULLABLE
 */
public class AbstractSpCsvReport extends AccessDao {



	public AbstractSpCsvReport() {
		super( "reports_pkg.sp_csv_report", "" );
	}



	/**
	 * Binds the same procedure as the no-argument constructor, but runs the call within the given
	 * Transaction; unlike the no-argument form, it can throw SQLException.
	 */
	public AbstractSpCsvReport( Transaction tran )
		throws SQLException {
		super( "reports_pkg.sp_csv_report", "", tran );
	}



	/**
	 * Each setter's position is one above its place in the parameter list, because the cursor
	 * takes position 1; P_ORG_ID, the first listed parameter, therefore lands at 2.
	 */
	public void setPOrgId( int pOrgId )
		throws SQLException {
		setInt( 2, pOrgId );
	}



	public void setPGroupId( int pGroupId )
		throws SQLException {
		setInt( 3, pGroupId );
	}



	public void setPStatusCode( String pStatusCode )
		throws SQLException {
		setString( 4, pStatusCode );
	}



	/**
	 * The start date uses position 5 in both this UTC form and the Local form below, so a caller
	 * uses one of the two, since both write the same slot.
	 */
	public void setPStartDateUTC( java.sql.Timestamp pStartDate )
		throws SQLException {
		setTimestampUTC( 5, pStartDate );
	}



	public void setPStartDateLocal( java.sql.Timestamp pStartDate )
		throws SQLException {
		setTimestampLocal( 5, pStartDate );
	}



	public void setPEndDateUTC( java.sql.Timestamp pEndDate )
		throws SQLException {
		setTimestampUTC( 6, pEndDate );
	}



	public void setPEndDateLocal( java.sql.Timestamp pEndDate )
		throws SQLException {
		setTimestampLocal( 6, pEndDate );
	}



	public void setPDepNbrStart( String pDepNbrStart )
		throws SQLException {
		setString( 7, pDepNbrStart );
	}



	public void setPDepNbrEnd( String pDepNbrEnd )
		throws SQLException {
		setString( 8, pDepNbrEnd );
	}



	public void setPItemNbrStart( String pItemNbrStart )
		throws SQLException {
		setString( 9, pItemNbrStart );
	}



	public void setPItemNbrEnd( String pItemNbrEnd )
		throws SQLException {
		setString( 10, pItemNbrEnd );
	}



	public void setPAmountStart( String pAmountStart )
		throws SQLException {
		setString( 11, pAmountStart );
	}



	public void setPAmountEnd( String pAmountEnd )
		throws SQLException {
		setString( 12, pAmountEnd );
	}



	public void setPAuxOnUs( String pAuxOnUs )
		throws SQLException {
		setString( 13, pAuxOnUs );
	}



	public void setPEpc( String pEpc )
		throws SQLException {
		setString( 14, pEpc );
	}



	public void setPPayorBankRt( String pPayorBankRt )
		throws SQLException {
		setString( 15, pPayorBankRt );
	}



	public void setPBankOnUs( String pBankOnUs )
		throws SQLException {
		setString( 16, pBankOnUs );
	}



	public void setPayerName( String payerName )
		throws SQLException {
		setString( 17, payerName );
	}



	/**
	 * The offset is bound as a double to the NUMBER parameter P_TZ_OFFSET, so a fractional value
	 * such as 5.5 is not truncated on the Java side.
	 */
	public void setPTzOffset( double pTzOffset )
		throws SQLException {
		setDouble( 18, pTzOffset );
	}



	public void setPBundleNbrStart( String pBundleNbrStart )
		throws SQLException {
		setString( 19, pBundleNbrStart );
	}



	public void setPBundleNbrEnd( String pBundleNbrEnd )
		throws SQLException {
		setString( 20, pBundleNbrEnd );
	}



	/**
	 * Reads output position 21, which createRequest registers as an int, so createRequest must run
	 * before this value is read.
	 */
	public int getPTotRowCnt()
		throws SQLException {
		return getInt( 21 );
	}



	public void createRequest()
		throws SQLException {
		// Declares 21 positions: the cursor at 1, the inputs at 2 to 20, and the row total at 21.
		// If a parameter is added, this count, the registerOutInt index and the index read in
		// getPTotRowCnt must all change together.
		createRequest( "reports_pkg.sp_csv_report", 21, false );
		registerOutCursor( 1 );
		registerOutInt( 21 );
	}



	/**
	 * The getters from here on read the current cursor row by column name rather than by position,
	 * so they do not depend on the parameter numbering above.
	 */
	public int getBundleId()
		throws SQLException {
		return getInt( "BUNDLE_ID" );
	}



	public String getItemId()
		throws SQLException {
		return getString( "ITEM_ID" );
	}



	public String getItemDate()
		throws SQLException {
		return getString( "ITEM_DATE" );
	}



	public String getItemType()
		throws SQLException {
		return getString( "ITEM_TYPE" );
	}



	public String getItemStatus()
		throws SQLException {
		return getString( "ITEM_STATUS" );
	}



	public String getAuxOnUs()
		throws SQLException {
		return getString( "AUX_ON_US" );
	}



	public String getEpc()
		throws SQLException {
		return getString( "EPC" );
	}



	public String getPayorBankRt()
		throws SQLException {
		return getString( "PAYOR_BANK_RT" );
	}



	public String getBankOnUs()
		throws SQLException {
		return getString( "BANK_ON_US" );
	}



	public String getAmount()
		throws SQLException {
		return getString( "AMOUNT" );
	}



	public String getAdjustAmount()
		throws SQLException {
		return getString( "ADJUST_AMOUNT" );
	}



	public int getDepositNbr()
		throws SQLException {
		return getInt( "DEPOSIT_NBR" );
	}



	public String getDepositStatus()
		throws SQLException {
		return getString( "DEPOSIT_STATUS" );
	}



	public String getCustName()
		throws SQLException {
		return getString( "CUST_NAME" );
	}



	public String getAccountNbr()
		throws SQLException {
		return getString( "ACCOUNT_NBR" );
	}



	public String getAccountName()
		throws SQLException {
		return getString( "ACCOUNT_NAME" );
	}



	/**
	 * DEPOSIT_DATE is read two ways: here as a Timestamp through the UTC conversion, and in
	 * getDepositDateLocal as the column's plain string.
	 */
	public java.sql.Timestamp getDepositDateUTC()
		throws SQLException {
		return getTimestampUTC( "DEPOSIT_DATE" );
	}



	public String getDepositDateLocal()
		throws SQLException {
		return getString( "DEPOSIT_DATE" );
	}



	public String getPayorName()
		throws SQLException {
		return getString( "PAYOR_NAME" );
	}
}
