/*
 * Holds one fixed string piece that FinalBaseValue appends sixteenth; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture59{
	
	private String baseValueCap59="x";
	
	String getBaseValueCap59()
	{
		return baseValueCap59;
	}
	
	public static void main(String[] args) {
		BaseValueCapture59 basevaluecapture = new BaseValueCapture59();
		System.out.println(basevaluecapture.getBaseValueCap59());
	}

}
