package com.prirelix.remote.model;

import com.prirelix.common.model.DebitItem;

import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.List;

/**
 * This interface specifies the operations that all RFB Items 
 * must support
 *
 */
public interface RfbItem extends DebitItem
{
  /**
   * Three-letter client status codes for an item, implicitly public, static and final.
   */
  public final static String CLIENT_ITEM_REJECT = "REJ";

  public final static String CLIENT_ITEM_READY = "RDY";

  public final static String CLIENT_ITEM_REVIEW = "REV";
  
  /**
   * Reports if the item is endorsed
   * 
   * @return
   */
  public boolean isEndorsed();
  
  /**
   * Passed the aux on us for acceptance
   * 
   * @return
   */
  public boolean isPassedAuxOnUs();

  /**
   * Checks if the item is passed based on bank on us
   * 
   * @return
   */
  public boolean isPassedBankOnUs();
  
  /**
   * Passed the amount for acceptance
   * 
   * @return
   */
  public boolean isPassedAmount();

  /**
   * Passed the route transit for acceptance
   * 
   * @return
   */
  public boolean isPassedRT();
 
  /**
   * Passed the EPC for acceptance
   * 
   * @return
   */
  public boolean isPassedEpc();

  /**
   * Item is accepted
   * 
   * @return
   */
  public boolean isAccepted();

  /**
   * Get the transfer status
   * 
   * @return
   */
  public String getTransferStatus();

  /**
   * Returns the table row index
   * 
   * @return
   */
  public int getTableRowIndex();
  
  /**
   * Each error text getter has its own setter below. The matching isPassed flags have separate
   * setters, so a pass flag and its error text are not tied together by this interface.
   */
  public String getAuxError();

  public String getBankOnusError();

  /**
   * Returns the EPC error
   * 
   * @return
   */
  public String getEpcError();

  public String getRtError();

  public String getAmountError();

  public String getDupError();

  /**
   * Unlike getDupError, this has no setter in this interface.
   */
  public long getDupItemNbr();

  /**
   * Sets the endorsed flag
   * 
   * @param flag
   */
  public void setEndorsed(boolean flag);
  /**
   * Set to pass the check
   * 
   * @param flag
   */
  public void setPassedAuxOnUs(boolean flag);

  /**
   * Set to pass the bank on us
   * 
   * @param flag
   */
  public void setPassedBankOnUs(boolean flag);

  /**
   * Set to pass the amount
   * 
   * @param flag
   */
  public void setPassedAmount(boolean flag);

  /**
   * Set to pass the route transit
   * 
   * @param flag
   */
  public void setPassedRT(boolean flag);

  /**
   * set to pass the EPC
   * 
   * @param flag
   */
  public void setPassedEpc(boolean flag);

  /**
   * Flag the item as accepted
   * 
   * @param flag
   */
  public void setAccepted(boolean flag);

  /**
   * Set the transfer status
   * 
   * @param status
   */
  public void setTransferStatus(String status);

  /**
   * Sets the row index
   * 
   * @param rowIndex
   */
  public void setTableRowIndex(int rowIndex);

  /**
   * Sets the Aux Error
   * 
   * @param descr
   */
  public void setAuxError(String descr);

  /**
   * Sets the Bank on Us Error
   * 
   * @param descr
   */
  public void setBankOnusError(String descr);

  /**
   * Sets the EPC error
   * 
   * @param errMsg
   */
  public void setEpcError(String errMsg);

  /**
   * Sets the Route Transit Error
   * 
   * @param errMsg
   */
  public void setRtError(String errMsg);

  /**
   * Sets the Amount Error
   * 
   * @param errMsg
   */
  public void setAmountError(String errMsg);

  /**
   * Sets the Dup Error
   * 
   * @param errMsg
   */
  public void setDupError(String errMsg);

  /**
   * Sets the scanned aux on us
   * 
   * @param value
   * @param wasOverwritten
   */
  public void setScannedAuxOnUs(String value, boolean wasOverwritten);

  /**
   * Sets the bank on us
   * 
   * @param value
   * @param wasOverwritten
   */
  public void setScannedBankOnUs(String value, boolean wasOverwritten);

  /**
   * Sets the EPC
   * 
   * @param value
   * @param wasOverwritten
   */
  public void setScannedEpc(String value, boolean wasOverwritten);

  /**
   * Sets the scanned route transit
   * 
   * @param value
   * @param wasOverwritten
   */
  public void setScannedRouteTransit(String value, boolean wasOverwritten);

  /**
   * Sets the scanned encoded amount
   * 
   * @param value
   * @param wasOverwritten
   */
  public void setScannedEncodedAmt(String value, boolean wasOverwritten);

  /**
   * Set the MICR value
   * 
   * @param value
   * @param wasOverwritten
   */
  public void setScannedMicr(String value, boolean wasOverwritten);
  
  /**
   * Add a property change listener
   *
   * @param listener
   */
  public void addPropertyChangeListener(PropertyChangeListener listener);

  /**
   * Add a set of listeners
   * 
   * @param listeners
   */
  public void addPropertyChangeListeners(Collection listeners); 
  
  /**
   * Returns the custom field data
   * 
   * @param customFieldType
   * @return
   */
  public List getCustomFieldData(int customFieldType);
  
  /**
   * Validate the custom fields 
   * 
   * @return
   */
  public boolean hasValidCustomFields();
  
  /**
   * Returns true if payment data balanced
   * @return
   */
  public boolean hasBalancedPaymentData();
  
  /**
   * Returns a true flag if dup checking is done
   * 
   * @return
   */
  public boolean isDupCheckDone(); 
  
  /**
   * Sets the dup check flag
   * 
   * @param flag
   */
  public void setDupCheckDone(boolean flag); 
}
