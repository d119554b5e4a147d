package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture3 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap3 = "t";

	String getBaseKeyCap3() {
		return this.baseKeyCap3;
	}
	
	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture3().getBaseKeyCap3());
	}
}
