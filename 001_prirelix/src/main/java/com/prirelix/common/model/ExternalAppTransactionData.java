/*
 * Read/write contract for one transaction reported by an external application. It holds
 * identifiers, reference and transaction numbers, an amount, the related item id, and applied and
 * effective timestamps. The transaction type is given both as a lookup id and as a lookup value,
 * and a payment transaction id is also carried.
 */
package com.prirelix.common.model;

import java.sql.Timestamp;

public interface ExternalAppTransactionData {

	/**
	 * Transaction id, amount and item id use wrapper types, so an implementation can return null
	 * for them; the int ids below cannot be null.
	 */
	public abstract Long getExtAppTransactionId();
	
	public abstract String getExtAppTransReferenceId();

	public abstract Double getAmount();

	public abstract Long getItemId();
	
	public abstract Timestamp getAppliedTimeStamp();
	
	public abstract String getExtAppTransNumber();
	
	public abstract Timestamp getTransactionEffectiveTimeStamp(); 
	
	public abstract int getExtAppTransTypeLookupId(); 
	
	public abstract int getModPayTransactionId();
	
	public abstract String getExtAppTransTypeLookupValue();
	
	public abstract void setExtAppTransactionId(Long extAppTransactionId);
	
	public abstract void setExtAppTransReferenceId(String extAppTransReferenceId);

	public abstract void setAmount(Double amount);

	public abstract void setItemId(Long itemId);
	
	public abstract void setAppliedTimeStamp(Timestamp appliedTimeStamp);
	
	public abstract void setExtAppTransNumber(String extAppTransNumber);
	
	public abstract void setTransactionEffectiveTimeStamp(Timestamp transactionEffectiveTimeStamp); 
	
	public abstract void setExtAppTransTypeLookupId(int extAppTransTypeLookupId); 

	public abstract void setModPayTransactionId(int modPayTransactionId);
	
	public abstract void setExtAppTransTypeLookupValue(String extAppTransTypeLookupValue);
	
}
