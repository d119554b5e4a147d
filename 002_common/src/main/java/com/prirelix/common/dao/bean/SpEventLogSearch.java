/*
 * Wraps the parent's stored-procedure search. Both constructors set event-timestamp sorting, and
 * the setters turn "no filter" inputs for parameters 5 to 8 into a null value.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpEventLogSearch;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

public class SpEventLogSearch extends AbstractSpEventLogSearch implements StoredProcedureInterface {

    public SpEventLogSearch() throws SQLException {
        super();
        sortByEventTs();
    }

    public SpEventLogSearch(Transaction tran) throws java.sql.SQLException {
        super(tran);
        sortByEventTs();
    }

    public void setPOrgId(long pOrgId) throws SQLException {
        // A zero or negative id counts as no organization filter and binds null to parameter 5;
        // setPOrgUserId does the same for parameter 6.
        if ( pOrgId <= 0 ) {
            setString( 5, null );
        } else {
            setLong( 5, pOrgId );
        }
    }

    public void setPOrgUserId(long pOrgUserId) throws SQLException {
        if ( pOrgUserId <= 0 ) {
            setString( 6, null );
        } else {
            setLong( 6, pOrgUserId );
        }
    }

    public void setPMajorEvent(String pMajorEvent) throws SQLException {
        // "ALL", in any letter case, means no major-event filter, just as null does.
        if ( pMajorEvent != null && pMajorEvent.equalsIgnoreCase( "ALL" ) ) {
            pMajorEvent = null;
        }
        setString( 7, pMajorEvent );
    }

    public void setPMinorEvent(String pMinorEvent) throws SQLException {
        // An empty minor event binds null, as null does, while text of spaces such as " " is
        // passed on as it is.
        if ( pMinorEvent != null && pMinorEvent.equalsIgnoreCase( "" ) ) {
            pMinorEvent = null;
        }
        setString( 8, pMinorEvent );
    }

    public String getComponentPlusVersion() {
    	// If either getter throws, the method returns "N/A" instead of passing the SQLException
    	// on.
    	try {
            return getProductType() + " " + getProductVersion();
    	}
        catch (SQLException se) {
        	return "N/A";
        }
    }

}
