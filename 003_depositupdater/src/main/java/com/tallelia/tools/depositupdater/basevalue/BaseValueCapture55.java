/*
 * Holds one fixed string piece that FinalBaseValue appends eleventh; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture55{
	
	private String baseValueCap55="x";
	
	String getBaseValueCap55()
	{
		return baseValueCap55;
	}
	
	public static void main(String[] args) {
		BaseValueCapture55 basevaluecapture = new BaseValueCapture55();
		System.out.println(basevaluecapture.getBaseValueCap55());
	}

}
