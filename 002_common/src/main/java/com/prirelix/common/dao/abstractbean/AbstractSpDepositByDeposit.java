package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/*
 * PROCEDURE PARA:
 * P_BUNDLE_ID, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_BEGIN_INDX, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_ROW_CNT, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_SORT_BY, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_TZ_OFFSET, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_IS_FORMATTED, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_MASK, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_TOT_ROW_CNT, NUMBER, OUTPUT_ONLY, FALSE, NULLABLE
 */
public class AbstractSpDepositByDeposit extends AccessDao {



	/**
	 * Wraps reports_pkg.sp_deposit_by_deposit. The cursor is at 1, so the bundle id is at 2,
	 * P_MASK is at 8 and the total row count is at 9.
	 */
	public AbstractSpDepositByDeposit() {
		super( "reports_pkg.sp_deposit_by_deposit", "" );
	}



	public AbstractSpDepositByDeposit( Transaction tran )
		throws SQLException {
		super( "reports_pkg.sp_deposit_by_deposit", "", tran );
	}



	/**
	 * Takes a long, unlike the int ids in the other report wrappers.
	 */
	public void setPBundleId( long pBundleId )
		throws SQLException {
		setLong( 2, pBundleId );
	}



	public void setPBeginIndx( int pBeginIndx )
		throws SQLException {
		setInt( 3, pBeginIndx );
	}



	public void setPRowCnt( int pRowCnt )
		throws SQLException {
		setInt( 4, pRowCnt );
	}



	/**
	 * The sortBy helpers below route column names through here, and the last call wins.
	 */
	public void setPSortBy( String pSortBy )
		throws SQLException {
		setString( 5, pSortBy );
	}



	public void setPTzOffset( double pTzOffset )
		throws SQLException {
		setDouble( 6, pTzOffset );
	}



	public void setPIsFormatted( String pIsFormatted )
		throws SQLException {
		setString( 7, pIsFormatted );
	}



	/**
	 * P_MASK is passed to the procedure as given. Its effect on the output is decided by the
	 * procedure.
	 */
	public void setPMask( String pMask )
		throws SQLException {
		setString( 8, pMask );
	}



	/**
	 * Only meaningful after execution. It reads out parameter 9.
	 */
	public int getPTotRowCnt()
		throws SQLException {
		return getInt( 9 );
	}



	/**
	 * Nine parameters: the cursor at 1, seven inputs and the count at 9. These indexes must match
	 * the setters.
	 */
	public void createRequest()
		throws SQLException {
		createRequest( "reports_pkg.sp_deposit_by_deposit", 9, false );
		registerOutCursor( 1 );
		registerOutInt( 9 );
	}



	public int getItemId()
		throws SQLException {
		return getInt( "ITEM_ID" );
	}



	/**
	 * Force the query to be sorted by ITEM_ID
	 */
	public void sortByItemId()
		throws SQLException {
		setPSortBy( "ITEM_ID" );
	}



	public String getItemType()
		throws SQLException {
		return getString( "ITEM_TYPE" );
	}



	/**
	 * Force the query to be sorted by ITEM_TYPE
	 */
	public void sortByItemType()
		throws SQLException {
		setPSortBy( "ITEM_TYPE" );
	}




	public String getItemStatus()
		throws SQLException {
		return getString( "ITEM_STATUS" );
	}



	/**
	 * Force the query to be sorted by ITEM_STATUS
	 */
	public void sortByItemStatus()
		throws SQLException {
		setPSortBy( "ITEM_STATUS" );
	}



	/**
	 * ITEM_NBR is read as an int here, while the CSV report filters item numbers as strings.
	 */
	public int getItemNbr()
		throws SQLException {
		return getInt( "ITEM_NBR" );
	}



	/**
	 * Force the query to be sorted by ITEM_NBR
	 */
	public void sortByItemNbr()
		throws SQLException {
		setPSortBy( "ITEM_NBR" );
	}



	public String getAuxOnUs()
		throws SQLException {
		return getString( "AUX_ON_US" );
	}



	/**
	 * Force the query to be sorted by AUX_ON_US
	 */
	public void sortByAuxOnUs()
		throws SQLException {
		setPSortBy( "AUX_ON_US" );
	}




	public String getEpc()
		throws SQLException {
		return getString( "EPC" );
	}



	/**
	 * Force the query to be sorted by EPC
	 */
	public void sortByEpc()
		throws SQLException {
		setPSortBy( "EPC" );
	}



	public String getPayorBankRt()
		throws SQLException {
		return getString( "PAYOR_BANK_RT" );
	}



	/**
	 * Force the query to be sorted by PAYOR_BANK_RT
	 */
	public void sortByPayorBankRt()
		throws SQLException {
		setPSortBy( "PAYOR_BANK_RT" );
	}



	public String getBankOnUs()
		throws SQLException {
		return getString( "BANK_ON_US" );
	}



	/**
	 * Force the query to be sorted by BANK_ON_US
	 */
	public void sortByBankOnUs()
		throws SQLException {
		setPSortBy( "BANK_ON_US" );
	}




	public String getAmount()
		throws SQLException {
		return getString( "AMOUNT" );
	}



	/**
	 * Force the query to be sorted by AMOUNT
	 */
	public void sortByAmount()
		throws SQLException {
		setPSortBy( "AMOUNT" );
	}



	public String getAdjustAmount()
		throws SQLException {
		return getString( "ADJUST_AMOUNT" );
	}



	/**
	 * Force the query to be sorted by ADJUST_AMOUNT
	 */
	public void sortByAdjustAmount()
		throws SQLException {
		setPSortBy( "ADJUST_AMOUNT" );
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
