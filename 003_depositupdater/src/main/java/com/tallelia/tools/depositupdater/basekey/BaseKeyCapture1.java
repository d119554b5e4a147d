package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture1 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap1 = "o";

	String getBaseKeyCap1() {
		return this.baseKeyCap1;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture1().getBaseKeyCap1());
	}
}
