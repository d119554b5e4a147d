/*
 * Declares a rule condition as two plain int codes: a value type taken from the first block of
 * constants and an operator taken from the second.
 */
package com.prirelix.common.model;

public interface ScrutinyCondition {
    
    /**
     * Type codes run from 0 to 5 and are meant for setType. Because they are ints, setType also
     * accepts any value outside this range.
     */
    public final static int STRING = 0;
    public final static int NUMBER = 1;
    public final static int DATE = 2;
    public final static int BOOLEAN = 3;
    public final static int NUMBER_RANGE = 4;
    public final static int CURRENCY = 5;
    
    /**
     * Operator codes run without gaps from 0 to 20 and go to setCondition. Similar names are
     * separate codes: EMPTY is 1 and IS_EMPTY is 7, NOT_EMPTY is 19 and IS_NOT_EMPTY is 16,
     * HAS_CHANGED is 4 and IS_CHANGED is 6.
     */
    public final static int BETWEEN = 0;
    public final static int EMPTY = 1;
    public final static int FAILED = 2;
    public final static int FAILS_CHECK_DIGIT = 3;
    public final static int HAS_CHANGED = 4;
    public final static int HAS_DUPLICATE_ITEM = 5;
    public final static int IS_CHANGED = 6;
    public final static int IS_EMPTY = 7;
    public final static int IS_EQUAL_TO = 8;
    public final static int IS_GREATER_THAN = 9;
    public final static int IS_GREATER_THAN_OR_EQUAL_TO = 10;
    public final static int IS_GREATER_THAN_THE_DEPOSIT_LIMIT = 11;
    public final static int IS_INCORRECT = 12;
    public final static int IS_LESS_THAN = 13;
    public final static int IS_LESS_THAN_OR_EQUAL_TO = 14;
    public final static int IS_NEW = 15;
    public final static int IS_NOT_EMPTY = 16;
    public final static int IS_NOT_ENDORSED = 17;
    public final static int IS_SELECTED_FOR_REVIEW = 18;
    public final static int NOT_EMPTY = 19;
    public final static int IS_INCREASED = 20;
    


    public long getId();
    public int getCondition();
    public int getType();

    public void setId( long id );
    public void setCondition( int condition );
    public void setType( int type );

}
