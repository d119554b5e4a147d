/*
 * Builds a single string by concatenating the pieces of seventeen capture classes in a fixed order
 * that differs from their numeric suffixes. Each call creates fresh instances and rebuilds the
 * string. The getters are package-private, so the assembly has to stay in this package.
 */
package com.tallelia.tools.depositupdater.basevalue;

/**
 * getFinalBaseValue() yields the base value assembled from the capture pieces.
 */
public class FinalBaseValue {
	public static String getFinalBaseValue() {
		StringBuilder strBldr = new StringBuilder("");
		// The result depends on the order of these appends; swapping any two lines changes the
		// string even though every piece stays the same.
		strBldr.append(new BaseValueCapture0().getBaseValueCap0());//0
		strBldr.append(new BaseValueCapture5().getBaseValueCap5());//1
		strBldr.append(new BaseValueCapture1().getBaseValueCap1());//2
		strBldr.append(new BaseValueCapture11().getBaseValueCap11());//3
		strBldr.append(new BaseValueCapture3().getBaseValueCap3());//4
		strBldr.append(new BaseValueCapture17().getBaseValueCap17());//5
		strBldr.append(new BaseValueCapture8().getBaseValueCap8());//6
		strBldr.append(new BaseValueCapture23().getBaseValueCap23());//7
		strBldr.append(new BaseValueCapture21().getBaseValueCap21());//8
		strBldr.append(new BaseValueCapture31().getBaseValueCap31());//9
		strBldr.append(new BaseValueCapture55().getBaseValueCap55());//10
		strBldr.append(new BaseValueCapture41().getBaseValueCap41());//11
		strBldr.append(new BaseValueCapture144().getBaseValueCap144());//12
		strBldr.append(new BaseValueCapture47().getBaseValueCap47());//13
		strBldr.append(new BaseValueCapture377().getBaseValueCap377());//14
		strBldr.append(new BaseValueCapture59().getBaseValueCap59());//15
		strBldr.append(new BaseValueCapture987().getBaseValueCap987());//16
		return strBldr.toString();
	}
	public static void main(String[] args) {

	}
}
