/*
 * Holds one fixed string piece that FinalBaseValue appends thirteenth; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture144{
	
	private String baseValueCap144="x";
	
	String getBaseValueCap144()
	{
		return baseValueCap144;
	}
	
	public static void main(String[] args) {
		BaseValueCapture144 basevaluecapture = new BaseValueCapture144();
		System.out.println(basevaluecapture.getBaseValueCap144());
	}

}
