/*
 * Runs a paged user search through the abstract stored procedure bean and returns the total match
 * count. It sets the search inputs first, picks the user name sort, executes, and then reads the
 * total-row output.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpUserSearch;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Retrieves Users with search criteria.  
 */
public class SpUserSearch extends AbstractSpUserSearch {

	public SpUserSearch() {
		super();
	}

    public SpUserSearch(Transaction tran) throws SQLException {
        super(tran);
    }

    /**
     * The steps run in a fixed order: create the request, set every input, choose the sort,
     * execute, then read getPTotRowCnt. The return value of executeRequest is ignored, so the
     * caller gets the total count and reads the rows through the inherited accessors.
     */
    public int getSearchResultsSortByUserName(String userName, String lastName, String firstName, String status, String userOrgName, 
    		int beginIndex, int rowCount, int userId, int privId) throws SQLException {
        
    	// The -1 is replaced whenever executeRequest finishes without throwing.
    	int totalRows = -1;
        
        this.createRequest();
        
        // Setup the input arguments
        this.setPUsername(userName);
        this.setPLastname(lastName);
        this.setPFirstname(firstName);
        this.setPStatus(status);
        // The user organization name goes into the customer-name input, and userId goes into the
        // org-user input.
        this.setPCustname(userOrgName);
        this.setPOrgUserId(userId);
        this.setPPrivId(privId);
        this.setPBeginIndx(beginIndex);
        this.setPRowCnt(rowCount);
        
        // set sort option
        this.sortByUserName();
        
        // retrieve results
        this.executeRequest();
        
        // Get the total number of records
        totalRows = this.getPTotRowCnt();
        
        return totalRows;
    }
}
