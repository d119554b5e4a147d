package com.prirelix.common.dao.util;

import java.sql.SQLException;

/** public interface CustomErrorMsgInterface
 allows overriding for the standard NCB error messages
*/

public interface CustomErrorMsgInterface
{
    /**
     * Returns the message to show for the given SQL exception.
     */
    String getErrorMessage (SQLException sqe);
}
