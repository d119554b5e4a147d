package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture11 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap11 = "o";

	String getBaseKeyCap11() {
		return this.baseKeyCap11;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture11().getBaseKeyCap11());
	}
}
