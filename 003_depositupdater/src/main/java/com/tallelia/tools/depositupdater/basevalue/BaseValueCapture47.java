/*
 * Holds one fixed string piece that FinalBaseValue appends fourteenth; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture47{
	
	private String baseValueCap47="x";
	
	String getBaseValueCap47()
	{
		return baseValueCap47;
	}
	
	public static void main(String[] args) {
		BaseValueCapture47 basevaluecapture = new BaseValueCapture47();
		System.out.println(basevaluecapture.getBaseValueCap47());
	}

}
