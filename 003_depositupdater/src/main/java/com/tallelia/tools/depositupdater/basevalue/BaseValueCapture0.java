/*
 * Holds one fixed string piece that FinalBaseValue appends first; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture0{
	
	private String baseValueCap0="x";
	
	String getBaseValueCap0()
	{
		return baseValueCap0;
	}
	
	public static void main(String[] args) {
		BaseValueCapture0 basevaluecapture = new BaseValueCapture0();
		System.out.println(basevaluecapture.getBaseValueCap0());
	}

}
