/*
 * Writable view of an item that adds setters to the read-only contract it extends. They cover
 * identity, type, status, deposit, scrutiny definitions, images, on-us and routing fields, payer
 * details and a link to a duplicate item.
 */
package com.prirelix.common.model;

import com.prirelix.common.imaging.ImageCode;

import java.sql.Timestamp;
import java.util.Collection;

public interface Item extends ReadOnlyItem {
	
	/**
	 * Item type codes; ModelConstantsUtil maps them to ITEM_TYPE lookup ids and back, e.g.
	 * DEPOSIT_SLIP (3) becomes the id of the lookup entry whose value is DEPOSIT SLIP.
	 */
	public static final int DEBIT = 1;
	public static final int CREDIT = 2;
	public static final int DEPOSIT_SLIP = 3;
	public static final int DEBIT_ADJUSTMENT = 4;
	public static final int CREDIT_ADJUSTMENT = 5;
	
		
	/**
	 * Status values are plain strings compared by content, so callers should use these constants
	 * rather than retyping the text.
	 */
	public static final String STATUS_ACCEPT = "DR-ACCEPT";
	public static final String STATUS_REFER = "DR-REFER";
	public static final String STATUS_REJECT = "DR-REJECT";
	public static final String STATUS_REVIEW = "RFB-REVIEW";

	public abstract void setId(long id);
	
	public abstract void setRfbItemNbr(long rfbItemNbr);
	/**
	 * setType
	 * @param type DEBIT, CREDIT, DEPOSIT_SLIP, DEBIT_ADJUSTMENT, or CREDIT_ADJUSTMENT
	 */
	public abstract void setType(int type);

	public abstract void setStatus(String status);
	
	public abstract void setDeposit(Deposit deposit);

	/**
	 * Scrutiny definitions and images each have a whole-collection setter and a single-element add
	 * method.
	 */
	public abstract void setScrutinyDefinitions(Collection<ScrutinyDefinition> scrutinyDefinitions);

	public abstract void addScrutinyDefinition(ScrutinyDefinition scrutinyDefinition);

	public abstract void setImages(Collection<Image> images);

	public abstract void addImage(Image image);

	public abstract void setCreateTimestampUTC(Timestamp createTimestampUTC);

	public abstract void setRemarks(String remarks);

	public abstract void setAuxOnUs(String auxOnUs);

	public abstract void setBankOnUs(String bankOnUs);

	public abstract void setAmount(double amount);

	public abstract void setEpc(String epc);

	public abstract void setRouteTransit(String routeTransit);

	public abstract void setMicr(String micr);

	public abstract void setAchOptOut(boolean achOptOut);

	public abstract void setImageCode(ImageCode imageCode);

	public abstract void setDuplicate(Item duplicate);

	public abstract void setPayerName(String payerName);

	public abstract void setPayerRequired(boolean payerRequired);
	
	public abstract void setPayerReferenceID(String payerReferenceID);
	
}
