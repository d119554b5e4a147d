/*
 * Holds one fixed string piece that FinalBaseValue appends sixth; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture17{
	
	private String baseValueCap17="x";
	
	String getBaseValueCap17()
	{
		return baseValueCap17;
	}
	
	public static void main(String[] args) {
		BaseValueCapture17 basevaluecapture = new BaseValueCapture17();
		System.out.println(basevaluecapture.getBaseValueCap17());
	}

}
