/*
 * Holds one fixed string piece that FinalBaseValue appends second; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture5{
	
	private String baseValueCap5="x";
	
	String getBaseValueCap5()
	{
		return baseValueCap5;
	}
	
	public static void main(String[] args) {
		BaseValueCapture5 basevaluecapture = new BaseValueCapture5();
		System.out.println(basevaluecapture.getBaseValueCap5());
	}

}
