/*
 * Holds one fixed string piece that FinalBaseValue appends eighth; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture23{
	
	private String baseValueCap23="x";
	
	String getBaseValueCap23()
	{
		return baseValueCap23;
	}
	
	public static void main(String[] args) {
		BaseValueCapture23 basevaluecapture = new BaseValueCapture23();
		System.out.println(basevaluecapture.getBaseValueCap23());
	}

}
