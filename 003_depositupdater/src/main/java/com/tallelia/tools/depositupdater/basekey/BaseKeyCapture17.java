package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture17 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap17 = "P";

	String getBaseKeyCap17() {
		return this.baseKeyCap17;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture17().getBaseKeyCap17());
	}
}
