/*
 * Holds one fixed string piece that FinalBaseValue appends tenth; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture31{
	
	private String baseValueCap31="x";
	
	String getBaseValueCap31()
	{
		return baseValueCap31;
	}
	
	public static void main(String[] args) {
		BaseValueCapture31 basevaluecapture = new BaseValueCapture31();
		System.out.println(basevaluecapture.getBaseValueCap31());
	}

}
