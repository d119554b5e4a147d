/*
 * Holds one fixed string piece that FinalBaseValue appends third; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture1{
	
	private String baseValueCap1="x";
	
	String getBaseValueCap1()
	{
		return baseValueCap1;
	}
	
	public static void main(String[] args) {
		BaseValueCapture1 basevaluecapture = new BaseValueCapture1();
		System.out.println(basevaluecapture.getBaseValueCap1());
	}

}
