package com.prirelix.common.dao.util;

/**
  Interface consisting of constants referring to column names in the database tables
  Ex.: Organization Name, Account Id etc
*/

public interface DBColumnNameConstants
{
    /**
     * These constants give the database column names, so a renamed column must be changed here to
     * keep lookups by name working.
     */
    static final String ORG_NAME_COLUMN = "ORG_NAME";

    static final String ORG_ID_COLUMN = "ORG_ID";

    static final String ACCT_NAME_COLUMN = "ACCOUNT_NAME";

    static final String ACCT_ID_COLUMN = "ACCOUNT_ID";

    /**
     * The doubled semicolon is an empty declaration and has no effect.
     */
    static final String ACCT_NUMBER_COLUMN = "ACCOUNT_NBR";;

    static final String RT_NUMBER_COLUMN = "RT_NUMBER";;

    static final String ACCT_REF_ID_COLUMN = "ACCOUNT_REFERENCE_ID";

    static final String IS_ACTIVE_COLUMN = "IS_ACTIVE";

    static final String DEPOSIT_SLIP_LOOKUP_ID_COLUMN = "DEPOSIT_SLIP_LOOKUP_ID";

    static final String IS_NEW_ACCOUNT_COLUMN = "IS_NEW_ACCOUNT";

    static final String PRIVILEGE_ID_COLUMN = "PRIVILEGE_ID";
}
