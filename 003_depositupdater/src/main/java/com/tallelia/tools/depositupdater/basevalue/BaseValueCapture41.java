/*
 * Holds one fixed string piece that FinalBaseValue appends twelfth; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture41{
	
	private String baseValueCap41="x";
	
	String getBaseValueCap41()
	{
		return baseValueCap41;
	}
	
	public static void main(String[] args) {
		BaseValueCapture41 basevaluecapture = new BaseValueCapture41();
		System.out.println(basevaluecapture.getBaseValueCap41());
	}

}
