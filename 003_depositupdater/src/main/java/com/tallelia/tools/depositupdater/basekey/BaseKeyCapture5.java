package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture5 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap5 = "b";

	String getBaseKeyCap5() {
		return this.baseKeyCap5;
	}
	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture5().getBaseKeyCap5());
	}
}
