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
public class AbstractSpDepositByCustomer extends AccessDao {



	/**
	 * Wraps reports_pkg.sp_deposit_by_customer. Index 1 is the result cursor, the inputs are at 2
	 * to 9, and the row count is out parameter 10.
	 */
	public AbstractSpDepositByCustomer() {
		super( "reports_pkg.sp_deposit_by_customer", "" );
	}



	public AbstractSpDepositByCustomer( Transaction tran )
		throws SQLException {
		super( "reports_pkg.sp_deposit_by_customer", "", tran );
	}



	/**
	 * The UTC and Local setters share index 2. Only the last call counts.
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
	 * The sortBy helpers feed column names through here, and the last one called decides the
	 * order.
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
	 * Read after execution only. Index 10 must match registerOutInt.
	 */
	public int getPTotRowCnt()
		throws SQLException {
		return getInt( 10 );
	}



	/**
	 * Ten parameters: the cursor at 1 and the count at 10. Keep these in step with the setters if
	 * the procedure changes.
	 */
	public void createRequest()
		throws SQLException {
		createRequest( "reports_pkg.sp_deposit_by_customer", 10, false );
		registerOutCursor( 1 );
		registerOutInt( 10 );
	}



	public int getAccountId()
		throws SQLException {
		return getInt( "ACCOUNT_ID" );
	}



	/**
	 * Force the query to be sorted by ACCOUNT_ID
	 */
	public void sortByAccountId()
		throws SQLException {
		setPSortBy( "ACCOUNT_ID" );
	}



	/**
	 * A null, empty or all-blank ACCOUNT_NAME is returned as a single space, so callers never get
	 * null or an empty string. For example, "  " becomes " ", while " Acme " is returned with its
	 * spaces untouched. The column is read up to three times per call.
	 */
	public String getAccountName()
		throws SQLException {
		return getString( "ACCOUNT_NAME" )!=null && getString( "ACCOUNT_NAME" ).trim().length()> 0 ? getString( "ACCOUNT_NAME" ):" ";
	}



	/**
	 * Force the query to be sorted by ACCOUNT_NAME
	 */
	public void sortByAccountName()
		throws SQLException {
		setPSortBy( "ACCOUNT_NAME" );
	}



	public String getAccountNbr()
		throws SQLException {
		return getString( "ACCOUNT_NBR" );
	}



	/**
	 * Force the query to be sorted by ACCOUNT_NBR
	 */
	public void sortByAccountNbr()
		throws SQLException {
		setPSortBy( "ACCOUNT_NBR" );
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
