package com.prirelix.common.util;

import com.prirelix.login.model.Privilege;

import java.util.Comparator;

/**
 * <pre>
 * 
 * Utility that compares 2 Privileges and performs an ordered sort.
 * 
 * 
 *
 */
public class PrivilegeSortingComparator implements Comparator<Privilege> {

	/**
	 * 
	 * @see Comparator#compare(Object, Object)
	 */
	public int compare(Privilege p1, Privilege p2) {

		// Orders by name only, so two privileges with equal names compare as 0 and a null name on
		// either side throws.
		int compareValue = 0;

		// compare the Privileges by name

		compareValue = p1.getName().compareTo(p2.getName());

		return compareValue;
	}
}
