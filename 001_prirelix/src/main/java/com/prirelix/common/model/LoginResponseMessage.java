/*
 * One titled login message whose int type is one of the error, information or warning codes 0 to
 * 2.
 */
package com.prirelix.common.model;

public interface LoginResponseMessage {

	public static final int TYPE_ERROR_MESSAGE = 0;
	public static final int TYPE_INFORMATION_MESSAGE = 1;
	public static final int TYPE_WARNING_MESSAGE = 2;

	public abstract String getBody();

	public abstract void setBody(String body);

	public abstract String getTitle();

	public abstract void setTitle(String title);
	
	public abstract int getType();

	public abstract void setType(int type);

}
