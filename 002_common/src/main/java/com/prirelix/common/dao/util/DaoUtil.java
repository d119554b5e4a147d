package com.prirelix.common.dao.util;

import com.prirelix.common.exception.RuntimeInitializationException;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.util.StringUtil;

/**
 A class containing utilities for the non-serializable Dao classes.
 */

public class DaoUtil {

    /**
     * Do not instantiate this class.
     */
    private DaoUtil() {
    }

    /**
     * Closes the given Bean if it is not null.
     * 
     * @param bean
     *            The bean to close.
     * @return True if the bean closed without throwing an error, false otherwise. Returns false if the bean is null.
     */
    public static boolean closeBean(AccessDao bean) {
        // A null bean counts as a failure and is logged, not silently ignored.
        if (bean == null) {
            logError(CommonXMsgConstants.DAOUTIL_CLOSEBEAN_ERROR_NULL, null);
            return false;
        }

        try {
            bean.close();
            return true;
        } catch (Throwable t) {
            logError(CommonXMsgConstants.DAOUTIL_CLOSEBEAN_ERROR, t);
            return false;
        }
    }

    /**
     * Closes the given Transaction if it is not null.
     * 
     * @param tran
     *            The transaction to close.
     * @return True if the transaction closed without throwing an error, false otherwise. Returns false if the transaction is null.
     */
    public static boolean closeTran(Transaction tran) {
        if (tran == null) {
            logError(CommonXMsgConstants.DAOUTIL_CLOSETRAN_ERROR_NULL, null);
            return false;
        }

        try {
            tran.close();
            return true;
        } catch (Throwable t) {
            logError(CommonXMsgConstants.DAOUTIL_CLOSETRAN_ERROR, t);
            return false;
        }
    }

    // Error logging variables/methods

    private static NDLogger m_logger = null;

    /**
     * The logger is created lazily on first use; if that fails, the problem is printed to standard
     * output and the method returns.
     */
    private static void logError(int errorCode, Throwable t) {
        // The error code and throwable are not written anywhere after the logger is obtained.
        if (m_logger == null) {
            try {
                m_logger = NDLogger.getLog(DaoUtil.class);
            } catch (RuntimeInitializationException e) {
                System.out.println("DaoUtil Error: Error Getting Logger - " + StringUtil.msg("Exception", StringUtil.stackTraceStr(e)));
                return;
            }
        }
    }
}
