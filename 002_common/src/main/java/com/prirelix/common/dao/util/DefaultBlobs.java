/*
 * Declares one static logger, created when the class loads, and nothing else.
 */
package com.prirelix.common.dao.util;

import com.prirelix.core.logging.NDLogger;

public class DefaultBlobs
{
	private static NDLogger logger = NDLogger.getLog(DefaultBlobs.class);
}
