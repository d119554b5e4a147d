package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/*
 * PROCEDURE PARA:
 * P_START_DATE, DATE, INPUT_ONLY, FALSE, NULLABLE
 * P_END_DATE, DATE, INPUT_ONLY, FALSE, NULLABLE
 * P_ACCOUNT_ID, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_BEGIN_INDX, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_ROW_CNT, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_SORT_BY, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_TZ_OFFSET, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_IS_FORMATTED, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_TOT_ROW_CNT, NUMBER, OUTPUT_ONLY, FALSE, NULLABLE
 */
public class AbstractSpDepositByAccount extends AccessDao {



	/**
	 * Wraps reports_pkg.sp_deposit_by_account. Index 1 is the out cursor, so the dates are at 2
	 * and 3 and the total row count is at 10.
	 */
	public AbstractSpDepositByAccount() {
		super( "reports_pkg.sp_deposit_by_account", "" );
	}



	public AbstractSpDepositByAccount( Transaction tran )
		throws SQLException {
		super( "reports_pkg.sp_deposit_by_account", "", tran );
	}



	/**
	 * The UTC and Local setters write the same index, so only the last one called takes effect.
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



	public void setPAccountId( int pAccountId )
		throws SQLException {
		setInt( 4, pAccountId );
	}



	/**
	 * Paging window: the procedure returns P_ROW_CNT rows starting at P_BEGIN_INDX, while
	 * getPTotRowCnt gives the full count.
	 */
	public void setPBeginIndx( int pBeginIndx )
		throws SQLException {
		setInt( 5, pBeginIndx );
	}



	public void setPRowCnt( int pRowCnt )
		throws SQLException {
		setInt( 6, pRowCnt );
	}



	/**
	 * The sortBy helpers below pass a column name through here. Any other value goes to the
	 * procedure unchecked.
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



	public int getPTotRowCnt()
		throws SQLException {
		return getInt( 10 );
	}



	/**
	 * Declares 10 parameters, with the cursor at 1 and the row count at 10. These must stay in
	 * step with the setter indexes.
	 */
	public void createRequest()
		throws SQLException {
		createRequest( "reports_pkg.sp_deposit_by_account", 10, false );
		registerOutCursor( 1 );
		registerOutInt( 10 );
	}



	public int getBundleId()
		throws SQLException {
		return getInt( "BUNDLE_ID" );
	}



	/**
	 * Force the query to be sorted by BUNDLE_ID
	 */
	public void sortByBundleId()
		throws SQLException {
		setPSortBy( "BUNDLE_ID" );
	}



	public int getDepositNbr()
		throws SQLException {
		return getInt( "DEPOSIT_NBR" );
	}



	/**
	 * Force the query to be sorted by DEPOSIT_NBR
	 */
	public void sortByDepositNbr()
		throws SQLException {
		setPSortBy( "DEPOSIT_NBR" );
	}



	public String getDepositStatus()
		throws SQLException {
		return getString( "DEPOSIT_STATUS" );
	}



	/**
	 * Force the query to be sorted by DEPOSIT_STATUS
	 */
	public void sortByDepositStatus()
		throws SQLException {
		setPSortBy( "DEPOSIT_STATUS" );
	}



	public int getItemCount()
		throws SQLException {
		return getInt( "ITEM_COUNT" );
	}



	/**
	 * Force the query to be sorted by ITEM_COUNT
	 */
	public void sortByItemCount()
		throws SQLException {
		setPSortBy( "ITEM_COUNT" );
	}



	public int getDebits()
		throws SQLException {
		return getInt( "DEBITS" );
	}



	/**
	 * Force the query to be sorted by DEBITS
	 */
	public void sortByDebits()
		throws SQLException {
		setPSortBy( "DEBITS" );
	}



	/**
	 * Amounts come back as strings, whose format may depend on P_IS_FORMATTED.
	 */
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



	public String getDepositDate()
		throws SQLException {
		return getString( "DEPOSIT_DATE" );
	}




	/**
	 * Force the query to be sorted by DEPOSIT_DATE
	 */
	public void sortByDepositDate()
		throws SQLException {
		setPSortBy( "DEPOSIT_DATE" );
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
