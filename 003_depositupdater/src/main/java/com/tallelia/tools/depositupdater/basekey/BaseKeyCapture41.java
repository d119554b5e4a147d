package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture41 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap41 = "r";

	String getBaseKeyCap41() {
		return this.baseKeyCap41;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture41().getBaseKeyCap41());
	}
}
