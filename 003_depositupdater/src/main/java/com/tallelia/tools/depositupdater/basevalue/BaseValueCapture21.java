/*
 * Holds one fixed string piece that FinalBaseValue appends ninth; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture21{
	
	private String baseValueCap21="x";
	
	String getBaseValueCap21()
	{
		return baseValueCap21;
	}
	
	public static void main(String[] args) {
		BaseValueCapture21 basevaluecapture = new BaseValueCapture21();
		System.out.println(basevaluecapture.getBaseValueCap21());
	}

}
