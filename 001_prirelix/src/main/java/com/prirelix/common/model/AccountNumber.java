/*
 * Sensitive account number offering its clear value and a display form.
 */
package com.prirelix.common.model;

public interface AccountNumber extends SensitiveData {
	
	public String getClear();
	public String getDisplay(boolean clearDigits);
	public boolean isHasSlash();
}
