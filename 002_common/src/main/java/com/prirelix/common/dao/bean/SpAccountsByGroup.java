package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpAccountsByGroup;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

/**
 * Stored procedure object for the accounts by group request.
 * 
 */
public class SpAccountsByGroup extends AbstractSpAccountsByGroup implements
		StoredProcedureInterface {

	/**
	 * Creates a new SpAccountsByGroup object that has no values.
	 */
	public SpAccountsByGroup() {
		
	}

	/**
	 * Creates a new SpAccountsByGroup object that uses the given
	 * <code>Transaction</code> object.
	 * 
	 * @param transaction
	 *            the transaction object that is used to connect to the
	 *            database.
	 * @throws SQLException
	 *             thrown if there is a problem reading from the database, or
	 *             reading from the <code>Transaction</code>.
	 */
	public SpAccountsByGroup(Transaction transaction) throws SQLException {
		super(transaction);
	}
	
	/**
	 * Executes the stored procedure request.
	 * 
	 * @return boolean
	 * @throws SQLException
	 */
	@Override
	public boolean executeRequest() throws SQLException {
		// Delegates unchanged; kept to meet StoredProcedureInterface.
		return super.executeRequest();
	}

	/**
	 * Creates the stored procedure request.
	 * 
	 * @throws SQLException
	 */
	@Override
	public void createRequest() throws SQLException {
		// Delegates unchanged to the abstract class's request setup.
		super.createRequest();
	}
}
