/*
 * Orders TableColumnsNames objects by table name, with a null name sorting before any other. Any
 * pair that is not two TableColumnsNames compares as equal.
 */
package com.prirelix.common.dao.util;

import java.util.Comparator;

/**
   Class to compare two instance of tableColumnsNames
 */

public class TableColumnsNamesComparator implements Comparator
{
    public int compare( Object o1, Object o2 )
    {
        int result = 0;
        
        if( o1 instanceof TableColumnsNames && o2 instanceof TableColumnsNames )
        {
            TableColumnsNames item1 = (TableColumnsNames)o1;
            TableColumnsNames item2 = (TableColumnsNames)o2;
            
            String str1 = item1.getTableName();
            String str2 = item2.getTableName();
            
            if ( str1 == null ) return -1; // null < "xyz"
            if ( str2 == null ) return 1;  // "xyz" > null
            
            // String.compareTo compares char codes and is case-sensitive. For example, "B" (66)
            // sorts before "a" (97).
            result = str1.compareTo( str2 );
        }
        
        return result;
    }
}
