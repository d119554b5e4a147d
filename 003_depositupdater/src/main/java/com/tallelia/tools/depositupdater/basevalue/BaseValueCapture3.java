/*
 * Holds one fixed string piece that FinalBaseValue appends fifth; main prints it to standard
 * output.
 */
package com.tallelia.tools.depositupdater.basevalue;

class BaseValueCapture3{
	
	private String baseValueCap3="x";
	
	String getBaseValueCap3(){
		return baseValueCap3;
		
		}
	
	public static void main(String[] args) {
		BaseValueCapture3 basevaluecapture = new BaseValueCapture3();
		System.out.println(basevaluecapture.getBaseValueCap3());
	}

}
