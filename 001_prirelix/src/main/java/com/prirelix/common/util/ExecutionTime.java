/*
 * Measures elapsed wall-clock time for a named process and reports it to the log and to standard
 * output. init() sets a static flag, shared by every instance, from the system property
 * Performance. While the flag is off, start and stop do nothing.
 */
package com.prirelix.common.util;

import com.prirelix.core.logging.NDLogger;

public class ExecutionTime
{
    private static boolean initialized = false;
    private long start;
    private String processName;

    private static final NDLogger logger =
        NDLogger.getLog(ExecutionTime.class);

    /**
     * method: start()
     */
    public void start(String processName)
    {
        // start must run while timing is enabled. Otherwise start stays 0, and a later stop
        // reports the time since the epoch.
        if (initialized)
        {
            start = System.currentTimeMillis();
            this.processName = processName;
        }
    }

    public void stop()
    {
        if (initialized)
        {
            logger.info(CommonXMsgConstants.PERFORMANCE_TIME_MSG,
                        processName,
                        String.valueOf(System.currentTimeMillis() - start)
                );
            System.out.println("Execution Time for " + processName + ": " +
                               (System.currentTimeMillis() - start));
        }
    }

    public void stop(String endName)
    {
        if (initialized)
        {
            logger.info(CommonXMsgConstants.PERFORMANCE_TIME_MSG,
                        processName + " ~ " + endName,
                        String.valueOf(System.currentTimeMillis() - start)
                );
            System.out.println("Execution Time for " + processName + " ~ " +
                               endName + ": " +
                               (System.currentTimeMillis() - start));
        }
    }

    public static void init()
    {
        String val = System.getProperty("Performance");
        // Only the value true, in any case, enables timing. A missing or different value disables
        // it.
        if (val != null && val.equalsIgnoreCase("true"))
        {
            initialized = true;
        }
        else
        {
            initialized = false;
        }
    }
}
