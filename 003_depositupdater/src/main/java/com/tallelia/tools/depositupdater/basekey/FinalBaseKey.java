/*
 * Builds the first half of the Derby boot password by concatenating single-character segments held
 * in package-private capture classes. The order of the appends, not the class numbers, decides the
 * result.
 */
package com.tallelia.tools.depositupdater.basekey;

/**
 * It is creating final Base Key Segments for To create local Derby Database
 * password
 */
public class FinalBaseKey {

	/**
	 * Each call creates new segment objects and returns a fresh string. Reordering these appends
	 * changes the password and stops the database from booting.
	 */
	public static String getFinalBaseKey() {
		StringBuilder strBldr = new StringBuilder("");
		strBldr.append(new BaseKeyCapture0().getBaseKeyCap0());
		strBldr.append(new BaseKeyCapture5().getBaseKeyCap5());
		strBldr.append(new BaseKeyCapture1().getBaseKeyCap1());
		strBldr.append(new BaseKeyCapture11().getBaseKeyCap11());
		strBldr.append(new BaseKeyCapture3().getBaseKeyCap3());
		strBldr.append(new BaseKeyCapture17().getBaseKeyCap17());
		strBldr.append(new BaseKeyCapture8().getBaseKeyCap8());
		strBldr.append(new BaseKeyCapture23().getBaseKeyCap23());
		strBldr.append(new BaseKeyCapture21().getBaseKeyCap21());
		strBldr.append(new BaseKeyCapture31().getBaseKeyCap31());
		strBldr.append(new BaseKeyCapture55().getBaseKeyCap55());
		strBldr.append(new BaseKeyCapture41().getBaseKeyCap41());
		strBldr.append(new BaseKeyCapture144().getBaseKeyCap144());
		strBldr.append(new BaseKeyCapture47().getBaseKeyCap47());
		return strBldr.toString();
	}
	
	public static void main(String[] args) {
		
	}
}
