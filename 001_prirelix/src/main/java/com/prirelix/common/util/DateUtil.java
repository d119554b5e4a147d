package com.prirelix.common.util;

import java.sql.Timestamp;
import java.util.TimeZone;

/**
 * class DateUtil
 */
public class DateUtil {
	/**
	 * Convert Universal time to local time.
	 * @param time
	 * @return timestamp
	 */
	public static Timestamp utc2Local(Timestamp time){
		// The offset is taken at this instant, so daylight saving applies per date. At UTC+2,
		// 10:00 UTC becomes 12:00.
		Timestamp newTime = new Timestamp(time.getTime() + TimeZone.getDefault().getOffset(time.getTime()) );
		return newTime;
	}
	/**
	 * Convert from local time to Universal time.
	 * @param time
	 * @return timestamp
	 */
    public static Timestamp local2Utc(Timestamp time){
    	// The offset is looked up using the local value as if it were UTC.
    	Timestamp newTime = new Timestamp(time.getTime() - TimeZone.getDefault().getOffset(time.getTime()) );
		return newTime;
    }
}
