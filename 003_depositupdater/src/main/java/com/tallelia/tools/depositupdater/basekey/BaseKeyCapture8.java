package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture8 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap8 = "a";

	String getBaseKeyCap8() {
		return this.baseKeyCap8;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture8().getBaseKeyCap8());
	}
}
