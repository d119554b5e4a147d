package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/*
 * PROCEDURE PARA:
 * P_START_DATE, DATE, INPUT_ONLY, FALSE, NULLABLE
 * P_END_DATE, DATE, INPUT_ONLY, FALSE, NULLABLE
 * P_ORG_ID, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_BEGIN_INDX, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_ROW_CNT, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_SORT_BY, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_TZ_OFFSET, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_IS_FORMATTED, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_TOT_ROW_CNT, NUMBER, OUTPUT_ONLY, FALSE, NULLABLE
 */
public class AbstractSpDepositByBank extends AccessDao {



	/**
	 * Wraps reports_pkg.sp_deposit_by_bank. It uses the same layout as the by-account report, with
	 * the org id at index 4 in place of the account id.
	 */
	public AbstractSpDepositByBank() {
		super( "reports_pkg.sp_deposit_by_bank", "" );
	}



	public AbstractSpDepositByBank( Transaction tran )
		throws SQLException {
		super( "reports_pkg.sp_deposit_by_bank", "", tran );
	}



	/**
	 * Both date variants bind index 2. Calling both leaves the later value.
	 */
	public void setPStartDateUTC( java.sql.Timestamp pStartDate )
		throws SQLException {
		setTimestampUTC( 2, pStartDate );
	}



	public void setPStartDateLocal( java.sql.Timestamp pStartDate )
		throws SQLException {
		setTimestampLocal( 2, pStartDate );
	}



	public void setPEndDateUTC( java.sql.Timestamp pEndDate )
		throws SQLException {
		setTimestampUTC( 3, pEndDate );
	}



	public void setPEndDateLocal( java.sql.Timestamp pEndDate )
		throws SQLException {
		setTimestampLocal( 3, pEndDate );
	}



	public void setPOrgId( int pOrgId )
		throws SQLException {
		setInt( 4, pOrgId );
	}



	public void setPBeginIndx( int pBeginIndx )
		throws SQLException {
		setInt( 5, pBeginIndx );
	}



	public void setPRowCnt( int pRowCnt )
		throws SQLException {
		setInt( 6, pRowCnt );
	}



	/**
	 * Each sortBy method below passes its own column name here, and a later call replaces an
	 * earlier one.
	 */
	public void setPSortBy( String pSortBy )
		throws SQLException {
		setString( 7, pSortBy );
	}



	public void setPTzOffset( double pTzOffset )
		throws SQLException {
		setDouble( 8, pTzOffset );
	}



	public void setPIsFormatted( String pIsFormatted )
		throws SQLException {
		setString( 9, pIsFormatted );
	}



	/**
	 * Valid only after execution. It reads out parameter 10 registered in createRequest.
	 */
	public int getPTotRowCnt()
		throws SQLException {
		return getInt( 10 );
	}



	/**
	 * There are 10 parameters. The cursor at 1 and the count at 10 must match the setter and
	 * getter indexes.
	 */
	public void createRequest()
		throws SQLException {
		createRequest( "reports_pkg.sp_deposit_by_bank", 10, false );
		registerOutCursor( 1 );
		registerOutInt( 10 );
	}



	public String getOrgName()
		throws SQLException {
		return getString( "ORG_NAME" );
	}



	/**
	 * Force the query to be sorted by ORG_NAME
	 */
	public void sortByOrgName()
		throws SQLException {
		setPSortBy( "ORG_NAME" );
	}



	public int getOrgId()
		throws SQLException {
		return getInt( "ORG_ID" );
	}



	/**
	 * Force the query to be sorted by ORG_ID
	 */
	public void sortByOrgId()
		throws SQLException {
		setPSortBy( "ORG_ID" );
	}



	public int getTotalItems()
		throws SQLException {
		return getInt( "TOTAL_ITEMS" );
	}



	/**
	 * Force the query to be sorted by TOTAL_ITEMS
	 */
	public void sortByTotalItems()
		throws SQLException {
		setPSortBy( "TOTAL_ITEMS" );
	}



	public String getDepositAmount()
		throws SQLException {
		return getString( "DEPOSIT_AMOUNT" );
	}



	/**
	 * Force the query to be sorted by DEPOSIT_AMOUNT
	 */
	public void sortByDepositAmount()
		throws SQLException {
		setPSortBy( "DEPOSIT_AMOUNT" );
	}



	public String getItemsTotal()
		throws SQLException {
		return getString( "ITEMS_TOTAL" );
	}



	/**
	 * Force the query to be sorted by ITEMS_TOTAL
	 */
	public void sortByItemsTotal()
		throws SQLException {
		setPSortBy( "ITEMS_TOTAL" );
	}



	public int getNumberOfDeposit()
		throws SQLException {
		return getInt( "NUMBER_OF_DEPOSIT" );
	}



	/**
	 * Force the query to be sorted by NUMBER_OF_DEPOSIT
	 */
	public void sortByNumberOfDeposit()
		throws SQLException {
		setPSortBy( "NUMBER_OF_DEPOSIT" );
	}



	public int getRnum()
		throws SQLException {
		return getInt( "RNUM" );
	}



	/**
	 * Force the query to be sorted by RNUM
	 */
	public void sortByRnum()
		throws SQLException {
		setPSortBy( "RNUM" );
	}

}
