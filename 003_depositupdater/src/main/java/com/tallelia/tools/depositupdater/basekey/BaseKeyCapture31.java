package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture31 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap31 = "w";

	String getBaseKeyCap31() {
		return this.baseKeyCap31;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture31().getBaseKeyCap31());
	}
}
