package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpSimpleuserSearch;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Retrieves Users with search criteria.  
 */
public class SpSimpleuserSearch extends AbstractSpSimpleuserSearch {

	public SpSimpleuserSearch() {
		super();
	}
	
	public SpSimpleuserSearch(Transaction tran) throws SQLException {
		super(tran);
	}
	
	/**
	 * Fetches one page of users sorted by last name. beginIndex and rowCount pick the page; the
	 * return value is the total match count, not the page size.
	 */
	public int getSearchResultsSortByLastName(String userName, String lastName, String firstName, String customerName, 
			int beginIndex, int rowCount) throws SQLException {

		int totalRows = -1;

		this.createRequest();

		// Setup the input arguments
		this.setPUsername(userName);
		this.setPLastname(lastName);
		this.setPFirstname(firstName);
		this.setPCustName(customerName);
		this.setPBeginIndx(beginIndex);
		this.setPRowCnt(rowCount);
		
		// set sort option
		this.sortByLastName();
		
		// retrieve results
		this.executeRequest();

		// Get the total number of records
		totalRows = this.getPTotRowCnt();

		return totalRows;
	}
}
