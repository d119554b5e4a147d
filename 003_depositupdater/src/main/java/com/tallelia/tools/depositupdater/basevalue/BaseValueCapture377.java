/*
 * Holds one fixed string piece that FinalBaseValue appends fifteenth; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture377{
	
	private String baseValueCap377="x";
	
	String getBaseValueCap377()
	{
		return baseValueCap377;
	}
	
	public static void main(String[] args) {
		BaseValueCapture377 basevaluecapture = new BaseValueCapture377();
		System.out.println(basevaluecapture.getBaseValueCap377());
	}

}
