/*
 * Calls reports_pkg.sp_custom_fields for one item id, with a begin index, a row count, three sort
 * keys and a format flag. Position 1 is an output cursor and position 9 is the total row count, so
 * the seven inputs bind at positions 2 through 8. A caller runs createRequest first, binds the
 * inputs, then reads rows by column name and the total through getPTotRowCnt.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/*
 * PROCEDURE PARA:
 * P_ITEM_ID, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_BEGIN_INDX, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_ROW_CNT, NUMBER, INPUT_ONLY, FALSE, NULLABLE
 * P_SORT_BY_A, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_SORT_BY_B, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_SORT_BY_C, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_IS_FORMATTED, VARCHAR2, INPUT_ONLY, FALSE, NULLABLE
 * P_TOT_ROW_CNT, NUMBER, OUTPUT_ONLY, FALSE, NULLABLE
 */
public class AbstractSpCustomFields extends AccessDao {



	public AbstractSpCustomFields() {
		super( "reports_pkg.sp_custom_fields", "" );
	}



	public AbstractSpCustomFields( Transaction tran )
		throws SQLException {
		super( "reports_pkg.sp_custom_fields", "", tran );
	}



	/**
	 * The item id is bound as a long at position 2, while the begin index and row count below are
	 * bound as ints.
	 */
	public void setPItemId( long pItemId )
		throws SQLException {
		setLong( 2, pItemId );
	}



	public void setPBeginIndx( int pBeginIndx )
		throws SQLException {
		setInt( 3, pBeginIndx );
	}



	public void setPRowCnt( int pRowCnt )
		throws SQLException {
		setInt( 4, pRowCnt );
	}



	public void setPSortByA( String pSortByA )
		throws SQLException {
		setString( 5, pSortByA );
	}



	public void setPSortByB( String pSortByB )
		throws SQLException {
		setString( 6, pSortByB );
	}



	public void setPSortByC( String pSortByC )
		throws SQLException {
		setString( 7, pSortByC );
	}



	public void setPIsFormatted( String pIsFormatted )
		throws SQLException {
		setString( 8, pIsFormatted );
	}



	public int getPTotRowCnt()
		throws SQLException {
		return getInt( 9 );
	}



	public void createRequest()
		throws SQLException {
		// Declares nine positions: the cursor at 1, the inputs at 2 to 8, and the total at 9. The
		// index passed to registerOutInt must match the index that getPTotRowCnt reads.
		createRequest( "reports_pkg.sp_custom_fields", 9, false );
		registerOutCursor( 1 );
		registerOutInt( 9 );
	}



	public String getDisplayValue()
		throws SQLException {
		return getString( "DISPLAY_VALUE" );
	}



	public String getName()
		throws SQLException {
		return getString( "NAME" );
	}



	public String getFieldValue()
		throws SQLException {
		return getString( "FIELD_VALUE" );
	}



	public int getRowNumber()
		throws SQLException {
		return getInt( "ROW_NUMBER" );
	}



	public int getCategoryLookupId()
		throws SQLException {
		return getInt( "CATEGORY_LOOKUP_ID" );
	}



	public int getCustomFieldId()
		throws SQLException {
		return getInt( "CUSTOM_FIELD_ID" );
	}



	public int getSequence()
		throws SQLException {
		return getInt( "SEQUENCE" );
	}



	/**
	 * RNUM is a separate column from ROW_NUMBER above; both are read as ints from the current row.
	 */
	public int getRnum()
		throws SQLException {
		return getInt( "RNUM" );
	}
}
