package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture144 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap144 = "d";

	String getBaseKeyCap144() {
		return this.baseKeyCap144;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture144().getBaseKeyCap144());
	}
}
