/*
 * Holds one fixed string piece that FinalBaseValue appends seventh; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture8{
	
	private String baseValueCap8="x";
	
	String getBaseValueCap8()
	{
		return baseValueCap8;
	}
	
	public static void main(String[] args) {
		BaseValueCapture8 basevaluecapture = new BaseValueCapture8();
		System.out.println(basevaluecapture.getBaseValueCap8());
	}

}
