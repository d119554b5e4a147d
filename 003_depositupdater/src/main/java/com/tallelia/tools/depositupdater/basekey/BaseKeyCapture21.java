package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture21 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap21 = "s";

	String getBaseKeyCap21() {
		return this.baseKeyCap21;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture21().getBaseKeyCap21());
	}
}
