/*
 * Contract for one stored image of an item: an id, a type code, raw bytes, a hash string and a
 * back-reference to the owning Item.
 */
package com.prirelix.common.model;

public interface Image {
	
	/**
	 * Type codes returned by getType; setType takes a plain int, so nothing here keeps values
	 * within 0 to 3.
	 */
	public static final int ORIGINAL_FRONT = 0;
	public static final int ORIGINAL_BACK = 1;
	public static final int ENDORSED_FRONT = 2;
	public static final int ENDORSED_BACK = 3;

	public abstract long getId();
	
	/**
	 * getType
	 * @return ORIGINAL_FRONT, ORIGINAL_BACK, ENDORSED_FRONT, or ENDORSED_BACK
	 */
	public abstract int getType();

	public abstract byte[] getData();

	public abstract String getHash();
	
	public abstract Item getItem();
	
	public abstract void setId(long id);

	public abstract void setType(int type);
	
	public abstract void setData(byte[] data);
	
	public abstract void setHash(String hash);
	
	public abstract void setItem(Item item);
	
}
