package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture55 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap55 = "o";

	String getBaseKeyCap55() {
		return this.baseKeyCap55;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture55().getBaseKeyCap55());
	}
}
