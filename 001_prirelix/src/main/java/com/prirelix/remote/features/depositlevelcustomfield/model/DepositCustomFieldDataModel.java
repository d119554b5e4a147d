package com.prirelix.remote.features.depositlevelcustomfield.model;

import com.prirelix.common.model.CustomField;
import com.prirelix.common.model.Deposit;

/**
 * This class provides the inteface that represents 
 * a deposit level custom field data.
 * 
 * 
 */
public interface DepositCustomFieldDataModel 
{
	/**
	 * Returns the id
	 * 
	 * @return
	 */
	public long getId();
	
	/**
	 * Returns the custom field
	 * 
	 * @return
	 */
	public CustomField getCustomField();
	
	/**
	 * Returns the value.
	 * 
	 * @return
	 */
	public String getValue();
	
	/**
	 * Returns the deposit
	 * 
	 * @return
	 */
	public Deposit getDeposit();
	
	/**
	 * Returns the row number (0,1,....,n)
	 * 
	 * @return
	 */
	public int getRowNumber();
	
	/**
	 * Sets the id
	 * 
	 * @param id
	 */
	public void setId(long id);
	
	/**
	 * Sets a custom field
	 * 
	 * @param customField
	 */
	public void setCustomField(CustomField customField);
	
	/**
	 * Sets the value
	 * 
	 * @param value
	 */
	public void setValue(String value);
	
	/**
	 * Sets a deposit
	 * 
	 * @param deposit
	 */
	public void setDeposit(Deposit deposit);
	
	/**
	 * Sets the row number.
	 * 
	 * @param rowNumber
	 */
	public void setRowNumber(int rowNumber);
}
