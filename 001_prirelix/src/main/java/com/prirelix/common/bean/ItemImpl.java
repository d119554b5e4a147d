/*
 * Holds one item's values in memory (type, status, amount, routing and MICR fields, payer details,
 * custom field data and images) for code that works through the Item interface. The constructor
 * creates the custom field and image lists so the adders work at once, and setCustomFieldData and
 * setImages replace each list with a copy of what they are given. The item keeps a reference to
 * its deposit, set through setDeposit, but does not add itself to that deposit's items. Apart from
 * the scanned image code, the scanned, edited, OCR and IQA accessors keep no state and return null
 * or false.
 */
package com.prirelix.common.bean;

import com.prirelix.common.imaging.ImageCode;
import com.prirelix.common.model.CustomField;
import com.prirelix.common.model.CustomFieldData;
import com.prirelix.common.model.Deposit;
import com.prirelix.common.model.Image;
import com.prirelix.common.model.Item;
import com.prirelix.common.model.ScrutinyDefinition;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Item Interface default implementation
 * 
 *
 */
public class ItemImpl implements Item
{
    private long                     id;
    /**
     * Compared by callers against the type constants on Item; DepositImpl.addItem tallies credit
     * and debit items from this value.
     */
    private int                      type;
    private String                   status;
    private long                     itemNumber;
    private String                   itemSequenceNumber;
    private String                   guid;
    private double                   amount;
    private String                   auxOnUs;
    private String                   epc;
    private String                   rtNumber;
    private String                   bankOnUs;
    private String                   micrLine;
    /**
     * Only stored and returned; nothing in this class sets it on its own.
     */
    private boolean                  validationDone;
    private List <CustomFieldData>   customFieldData;
    private List <Image>             imageList;
    /**
     * Starts false, as does payerRequired; each changes only through its setter.
     */
    private boolean                  achOptOut = false;
    /**
     * Backs both the scanned image code and the image code accessors, so setting either one
     * replaces the value the other returns.
     */
    private ImageCode                itemImageCode;
    private String                   payerName;
    private boolean                  payerRequired = false;
    private String                   accountNumber;
    private String                   checkNumber;
    private String                   payerReferenceID;
    /**
     * item deposit object
     */
    private Deposit                  deposit;
    
    public String getPayerReferenceID() {
		return payerReferenceID;
	}

	public void setPayerReferenceID(String payerReferenceID) {
		this.payerReferenceID = payerReferenceID;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getCheckNumber() {
		return checkNumber;
	}

	public void setCheckNumber(String checkNumber) {
		this.checkNumber = checkNumber;
	}

	public boolean isPayerRequired() {
		return payerRequired;
	}

	public void setPayerRequired(boolean payerRequired) {
		this.payerRequired = payerRequired;
	}

	public String getPayerName() {
		return payerName;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	/**
     * Default constructor
     */
    public ItemImpl()
    {
        // Both lists exist from construction, and no method here sets either of them to null.
        customFieldData = new ArrayList<CustomFieldData> ();
        imageList = new ArrayList<Image>();
    }

    /**
     * Produce string representation
     */
    @Override
	public String toString()
    {
        // 75 is only the starting capacity; the buffer grows for longer text. Example: id 7, type
        // 1, no status and amount 12.5 print as ID: 7 Type: 1 Status: null Amount: 12.5.
        StringBuffer sb = new StringBuffer(75);
        sb.append("ID: ");
        sb.append(id);
        sb.append(" Type: ");
        sb.append(type);
        sb.append(" Status: ");
        sb.append(status);
        sb.append(" Amount: ");
        sb.append(amount);

        return sb.toString();
    }
    
    @Override
	public void setId(long id)
    {
        this.id = id;
    }

    @Override
	public long getId()
    {
        return id;
    }

    @Override
	public void setType(int type)
    {
        this.type = type;
    }

    @Override
	public int getType()
    {
        return type;
    }
    
	public int getTypeId()
    {
        return 0;
    }

	public void setTypeId(int id)
    {
    }

    /**
     * set the status
     * @param status the value of the status code
     */
    @Override
	public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * get the status
     * @return String status code value
     */
    @Override
	public String getStatus()
    {
        return this.status;
    }

    /**
     * set the item's specific deposit number
     * @param itemNumber the number within a deposit
     */
    @Override
	public void setRfbItemNbr(long itemNumber)
    {
        this.itemNumber = itemNumber;
    }

    /**
     * get the item's specific deposit number
     * @return the number within a deposit
     */
    @Override
	public long getRfbItemNbr()
    {
        return itemNumber;
    }

	public void setGuid(String guid)
    {
        this.guid = guid;
    }

	public String getGuid()
    {
        return guid;
    }

    @Override
	public void setAmount(double amount)
    {
        this.amount = amount;
    }

    @Override
	public double getAmount()
    {
        return amount;
    }
    @Override
	public void setAuxOnUs(String auxOnUs)
    {
        this.auxOnUs = auxOnUs;
    }

    @Override
	public String getAuxOnUs()
    {
        return auxOnUs;
    }

    @Override
	public void setEpc(String epc)
    {
        this.epc = epc;
    }

    @Override
	public String getEpc()
    {
        return epc;
    }

    /**
     * set the item's Routing number
     * @param rtNumber the String representation of the Routing number
     */
    @Override
	public void setRouteTransit(String rtNumber)
    {
        this.rtNumber = rtNumber;
    }

    /**
     * get the item's Routing number
     * @return String representation of the number
     */
    @Override
	public String getRouteTransit()
    {
        return rtNumber;
    }

    @Override
	public void setBankOnUs(String bankOnUs)
    {
        this.bankOnUs = bankOnUs;
    }

    @Override
	public String getBankOnUs()
    {
        return bankOnUs;
    }

    @Override
	public void setMicr(String micrLine)
    {
        this.micrLine = micrLine;
    }

    @Override
	public String getMicr()
    {
        return micrLine;
    }

	@SuppressWarnings("unchecked")
	public void setCustomFieldData(Collection data)
    {
        // Copies the raw collection into a new list without checking its elements, so a
        // non-CustomFieldData element fails only when later read as one, and a null collection
        // throws NullPointerException.
        customFieldData = new ArrayList<CustomFieldData>(data);
    }

	public void addCustomFieldData(CustomFieldData data)
    {
        customFieldData.add(data);
    }

	public Collection getCustomFieldData()
    {
        // Returns the live list, so callers' changes show in this item.
        return customFieldData;
    }

	public CustomFieldData getCustomFieldData(CustomField field)
    {
        // Finds the entry equal to the given field through indexOf, so the match rests on the
        // elements' equals; with no match indexOf gives -1 and get throws
        // IndexOutOfBoundsException.
        return customFieldData.get(customFieldData.indexOf(field));
    }
    
	public String getSequenceNumber()
    {
        return itemSequenceNumber;
    }

	public void setSequenceNumber(String itemSequenceNumber)
    {
        this.itemSequenceNumber = itemSequenceNumber;
    }
    
    public boolean isAchOptOut()
    {
        return achOptOut;
    }

    public void setAchOptOut(boolean achOptOut)
    {
        this.achOptOut = achOptOut;
    }
    
	public int getStatusId()
    {
        return 0;
    }

    /**
     * get the item's deposit
     */
    @Override
	public Deposit getDeposit()
    {
        return deposit;
    }

	@Override
	public Collection getScrutinyDefinitions() {
		return null;
	}

	@Override
	public Timestamp getCreateTimestampUTC() {
		return null;
	}

	@Override
	public String getRemarks() {
		return null;
	}

	@Override
	public void setCreateTimestampUTC(Timestamp time) {
	}

	@Override
	public void setDeposit(Deposit deposit) {

		this.deposit = deposit;
		
	}

	@Override
	public void addImage(Image image) {

		if(imageList==null)
			imageList = new ArrayList<Image>();

		imageList.add(image);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setImages(Collection images){
		// Copies the given collection as setCustomFieldData does, so later changes to the caller's
		// collection do not show here.
		this.imageList = new ArrayList<Image>(images);
	}
	
	@Override
	public Collection getImages() {
		
		// Returns the live list rather than a copy.
		return imageList;
	}

	@Override
	public Image getImage(int index){
		// Zero-based; an index outside 0 to size minus one throws IndexOutOfBoundsException.
		return imageList.get(index);
	}

	@Override
	public void setRemarks(String remarks) {
	}

	public void setScannedImageCode(ImageCode imagecode) {
		this.itemImageCode = imagecode;
		
	}

	@Override
	public void setScrutinyDefinitions(Collection scrutinyDef) {

		
	}

	public ImageCode getScannedImageCode() {
		return this.itemImageCode;
	}

	public String getEditedAuxOnUs() {
		return null;
	}

	public String getEditedBankOnUs() {
		return null;
	}

	public String getEditedCourtesyAmt() {
		return null;
	}

	public String getEditedEncodedAmt() {
		return null;
	}

	public String getEditedEpc() {
		return null;
	}

	public String getEditedMicr() {
		return null;
	}

	public String getEditedRouteTransit() {
		return null;
	}

	public String getOcrAmt() {
		return null;
	}

	public String getScannedAuxOnUs() {
		return null;
	}

	public String getScannedBankOnUs() {
		return null;
	}

	public String getScannedCourtesyAmt() {
		return null;
	}

	public String getScannedEncodedAmt() {
		return null;
	}

	public String getScannedEpc() {
		return null;
	}

	public String getScannedMicr() {
		return null;
	}

	public String getScannedRouteTransit() {
		return null;
	}

	public void setEditedAuxOnUs(String auxOnUs) {
	}

	public void setEditedBankOnUs(String bankOnUs) {
	}

	public void setEditedCourtesyAmt(String amt) {
	}

	public void setEditedEncodedAmt(String amt) {
	}

	public void setEditedEpc(String epc) {
	}

	public void setEditedMicr(String micr) {
	}

	public void setEditedRouteTransit(String rt) {
	}

	public void setOcrAmt(String amt) {
	}
	public void setScannedAuxOnUs(String auxOnUs) {
	}

	public void setScannedBankOnUs(String bankOnUs) {
	}

	public void setScannedCourtesyAmt(String amt) {
	}

	public void setScannedEncodedAmt(String amt) {
	}

	public void setScannedEpc(String epc) {
	}

	public void setScannedMicr(String micr) {
	}

	public void setScannedRouteTransit(String rt) {
	}

	@Override
	public void setImageCode(ImageCode code) {
		// Writes the same field as setScannedImageCode.
		this.itemImageCode=code;
		
	}

	@Override
	public ImageCode getImageCode() {
		return this.itemImageCode;
	}

	public boolean hasIqaPassed() {

		return false;
	}

	public String getIqaRemarks() {

		return null;
	}

	public void setIqaPassed(boolean passed) {

		
	}

	public void setIqaRemarks(String result) {

		
	}

	@Override
	public void setDuplicate(Item duplicate) {
	}

	public boolean isValidationDone() {
		// Reflects only the last setValidationDone call; it starts false.
		return validationDone;
	}

	public void setValidationDone(boolean validationDone) {
		this.validationDone = validationDone;
	}

	@Override
	public boolean areImagesExist(int[] type) {
		return false;
	}

	@Override
	public void addScrutinyDefinition(ScrutinyDefinition scrutinyDef) {
	}

	@Override
	public Item getDuplicate() {
		return null;
	}
	
}
