package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture0 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap0 = ";";

	String getBaseKeyCap0() {
		return this.baseKeyCap0;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture0().getBaseKeyCap0());
	}
}
