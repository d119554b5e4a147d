/*
 * Converts dropdown options between newline-separated text and a list of strings, and loads a
 * dropdown group's stored options through a CustomFieldDropdown bean. parseDropdownValues
 * normalises and de-duplicates text input, and revertDropdownList turns a list back into text.
 */
package com.prirelix.common.util;

import com.prirelix.common.dao.bean.CustomFieldDropdown;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/*
 * Class DropdownUtil
 * 
 */

public class DropdownUtil{
	
	//Parsing a string and return the list of Strings
    public static List<String> parseDropdownValues (String dropdownValues){
    	// Null or whitespace-only input yields null, not an empty list.
    	if ((dropdownValues == null) || (dropdownValues.trim()).equals("")) return null; 
    	String[] values = dropdownValues.split("(\\r|\\n)+");
    	for (int i=0; i < values.length; i++){
    		values[i] = values[i].replaceAll("\\s+"," ").trim();
    	}
    	// Entries are compared after whitespace is collapsed and trimmed, so the lines a, '  b  c'
    	// and a become the list [a, b c].
    	List<String> dropdownList = DropdownUtil.removeDuplicateWithOrder(Arrays.asList(values));
    	if ((dropdownList !=null) && !dropdownList.isEmpty()){
    		// This drops the empty strings left by blank lines. It works because the de-duplicated
    		// list is a new ArrayList, not the fixed-size Arrays.asList view.
    		dropdownList.removeAll(Arrays.asList("",null));
    	}
    	return dropdownList;
    }   
    
    /*
     * Return a string to revert the list of items
     */
    
    public static String revertDropdownList (List<String> dropdownList){
    	String dropdownValues = "";
    	if (dropdownList != null){
    		for (Iterator<String>  dropdownValue = dropdownList.iterator(); dropdownValue.hasNext();) {
    			// Every item, including the last, is followed by a newline. A null or empty list
    			// gives an empty string.
    			dropdownValues += dropdownValue.next() + '\n';
    		}
    	}
        return dropdownValues;
    }
    
    public static List<String> retrieveDropDownList (int dropdownGroupId)throws java.sql.SQLException{
    	List<String> dropdownList = new ArrayList<String>();
    	CustomFieldDropdown ddObj = new CustomFieldDropdown();
    	try{
    		ddObj.selectWhereDropdownGroupIdReadOnly(dropdownGroupId);
    		while(ddObj.next()){
    			dropdownList.add(ddObj.getDropdownValue());
    		}
    	}finally{
    		if(ddObj != null)
    			ddObj.close();
    	}
    	return dropdownList;    	
    }
    
    /*
     * Remove duplicate elements from a list, keeping the first occurrence order
     * @return List
     * @Params List arlList
     */
    private static List<String> removeDuplicateWithOrder(List<String> arlList)
    {
        Set<String> set = new HashSet<String>();
        List<String> newList = new ArrayList<String>();
        for (Iterator<String> iter = arlList.iterator(); iter.hasNext();) {
        String element = iter.next();
        if (set.add(element))
          newList.add(element);
        }
        return newList;
    }
}
