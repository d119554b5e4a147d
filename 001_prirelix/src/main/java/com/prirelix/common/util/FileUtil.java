/*
 * Deletes a directory tree and logs each step. deleteDir(String) wraps the path in a File and
 * delegates to deleteDir(File). That method deletes plain files, recurses into subdirectories, and
 * removes the directory itself last, because a directory must be empty to be deleted. Every
 * failure is logged and reported as false rather than thrown.
 */
package com.prirelix.common.util;

import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.util.StringUtil;

import java.io.File;

/**
 * This class consists of utlities intended to simplify file operations
 * that are often required in re:Deposit applications.
 * @see java.io.File
 */
public class FileUtil {

    private static final String className =
    	StringUtil.className(FileUtil.class);
    private static NDLogger logger =
        NDLogger.getLog(FileUtil.class);

    private FileUtil() {}
    public static boolean deleteDir(String dirName)
    {
        // A null path returns false without logging anything.
        if(dirName == null)
            return(false);
        return(deleteDir(new File(dirName)));
    }
    public static boolean deleteDir(File dir)
    {
        String dirName = dir.getAbsolutePath();
        logger.info(CommonXMsgConstants.DEL_DIR, "message",
            StringUtil.msg("Directory", dirName));
        try
        {
            if (!dir.exists())
            {
                logger.error(CommonXMsgConstants.EC_FILE_UNDEFINED, "Error deleting directory",
                    dirName, "Cause", "Directory does not exist.");
                return(false);
            }
            // listFiles returns null when the path is not a directory. Passing a plain file
            // therefore throws a NullPointerException on the next line, which the Throwable
            // handler turns into false.
            File fileArr[] = dir.listFiles();
            int fileCount = fileArr.length;
            File file;
            String fileName;
            for(int i = 0; i < fileCount; i++)
            {
                file = fileArr[i];
                fileName = file.getAbsolutePath();
                if (file.isDirectory())
                {
                    logger.debug(CommonXMsgConstants.DEL_DIR, "message",
                        StringUtil.msg("Subdirectory", fileName));
                    // The first failure stops the walk and returns false. Entries already deleted
                    // stay deleted, and the rest are left in place.
                    if(!deleteDir(file))
                    {
                        logger.error(CommonXMsgConstants.EC_FILE_UNDEFINED,
                            "Error deleting subdirectory", fileName);
                        return(false);
                    }
                }
                else
                {
                    logger.debug(CommonXMsgConstants.DEL_DIR, "message",
                        StringUtil.msg("Directory File Entry", fileName));
                    // An entry that disappeared after the listing is skipped rather than treated
                    // as a failure.
                    if(file.exists())
                    {
                        if (!file.delete())
                        {
                            logger.warn(CommonXMsgConstants.EC_FILE_UNDEFINED,
                                "Error deleting directory file entry", fileName);
                            return (false);
                        }
                    }
                }
            }
            logger.debug(CommonXMsgConstants.DEL_DIR, "message",
                StringUtil.msg("Directory Entry", dirName));
            // This runs only after every listed entry was removed. An entry created in the
            // meantime makes this delete fail.
            if (!dir.delete())
            {
                logger.warn(CommonXMsgConstants.EC_FILE_UNDEFINED, "Error deleting directory entry",
                    dirName);
                return (false);
            }
            logger.info(CommonXMsgConstants.DEL_DIR_SUCCESS, "message",
            	StringUtil.msg("Directory", dirName));
            return (true);
        }
        catch (Throwable t)
        {
            // Any Throwable, including runtime errors, is caught here, so callers only ever see
            // the boolean result.
            logger.error(CommonXMsgConstants.EC_FILE_UNDEFINED,
                "Exception occurred while attempting to delete directory", dirName,
                t);
            return (false);
        }
    }
}
