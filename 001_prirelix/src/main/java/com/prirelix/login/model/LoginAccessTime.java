package com.prirelix.login.model;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * A window of time in which the users of a security profile may log in: a day of the week
 * (Calendar.SUNDAY .. Calendar.SATURDAY, or 0 for every day) and the minutes of that day, in UTC,
 * from start (inclusive) to end (exclusive).
 */
public class LoginAccessTime implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final int dayOfWeek;
	private final int startMinute;
	private final int endMinute;

	public LoginAccessTime(int dayOfWeek, int startMinute, int endMinute)
	{
		this.dayOfWeek = dayOfWeek;
		this.startMinute = startMinute;
		this.endMinute = endMinute;
	}

	/**
	 * @param utc a UTC time (as the login framework's UTC timestamps hold it)
	 * @return true if the time falls in this window
	 */
	public boolean allows(Timestamp utc)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(utc);
		// Minute of the day, so 13:45 gives 825. A window from 540 to 1020 allows 09:00 through
		// 16:59. A window cannot span midnight: when start is not below end, nothing is allowed.
		int minute = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
		// Calendar numbers the days 1 for Sunday to 7 for Saturday; 0 matches every day.
		return (dayOfWeek == 0 || dayOfWeek == cal.get(Calendar.DAY_OF_WEEK))
			&& minute >= startMinute && minute < endMinute;
	}
}
