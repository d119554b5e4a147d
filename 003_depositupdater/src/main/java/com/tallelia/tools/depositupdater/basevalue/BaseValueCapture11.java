/*
 * Holds one fixed string piece that FinalBaseValue appends fourth; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture11{
	
	private String baseValueCap11="x";
	
	String getBaseValueCap11()
	{
		return baseValueCap11;
	}
	
	public static void main(String[] args) {
		BaseValueCapture11 basevaluecapture = new BaseValueCapture11();
		System.out.println(basevaluecapture.getBaseValueCap11());
	}

}
