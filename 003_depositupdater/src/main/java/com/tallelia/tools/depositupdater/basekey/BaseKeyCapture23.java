package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture23 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap23 = "s";

	String getBaseKeyCap23() {
		return this.baseKeyCap23;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture23().getBaseKeyCap23());
	}
}
