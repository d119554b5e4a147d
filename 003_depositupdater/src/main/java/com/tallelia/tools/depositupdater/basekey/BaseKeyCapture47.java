package com.tallelia.tools.depositupdater.basekey;

/**
 * It is component segment of Derby Database password
 */
class BaseKeyCapture47 {

	/**
	 * This is one segment of the key. Its position is fixed by FinalBaseKey, not by the class
	 * number.
	 */
	private String baseKeyCap47 = "=";

	String getBaseKeyCap47() {
		return this.baseKeyCap47;
	}

	public static void main(String[] args) {
		System.out
				.println(new BaseKeyCapture47().getBaseKeyCap47());
	}
}
