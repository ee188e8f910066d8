package com.jalnelio.friendsinsurance.utils.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's "yyyy-MM-dd HH:mm:ss" times; text that does not parse gives "".
 */
public class DateTool {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    public static String getDateTime() {
        return new SimpleDateFormat(FULL, Locale.CHINA).format(new Date());
    }

    /** The month without a leading zero: "2016-03-07 09:05:00" gives "3". */
    public static String getMonth(String time) {
        return format(time, "M");
    }

    /** The day without a leading zero: "2016-03-07 09:05:00" gives "7". */
    public static String getDay(String time) {
        return format(time, "d");
    }

    /** "2016-03-07 09:05:00" gives "09:05". */
    public static String getTime(String time) {
        return format(time, "HH:mm");
    }

    /** "2016-03-07 09:05:00" gives "03-07". */
    public static String getMonthDay(String time) {
        return format(time, "MM-dd");
    }

    private static String format(String time, String pattern) {
        if (time == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(FULL, Locale.CHINA).parse(time);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return "";
        }
    }
}
