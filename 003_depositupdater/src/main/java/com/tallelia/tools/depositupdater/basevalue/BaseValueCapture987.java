/*
 * Holds one fixed string piece that FinalBaseValue appends last; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture987{
	
	private String baseValueCap987="x";
	
	String getBaseValueCap987()
	{
		return baseValueCap987;
	}
	
	public static void main(String[] args) {
		BaseValueCapture987 basevaluecapture = new BaseValueCapture987();
		System.out.println(basevaluecapture.getBaseValueCap987());
	}

}
