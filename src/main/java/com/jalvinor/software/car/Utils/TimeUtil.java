/*
 * Every public method calls format with its own output pattern. Null input becomes an empty
 * string, and format returns on the first input pattern that parses.
 */
package com.jalvinor.software.car.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reformats the server's time texts ("yyyy-MM-dd HH:mm:ss", or shorter) for display. A text that
 * doesn't parse is shown as it came.
 */
public class TimeUtil {
    /**
     * The order matters: SimpleDateFormat.parse reads only a prefix, so "yyyy-MM-dd" would also
     * accept a full time and drop the clock part. Trying the longest pattern first keeps it; a
     * text with hours and minutes but no seconds fails the first pattern and matches the second.
     */
    private static final String[] INPUTS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static String format(String time, String pattern) {
        if (time == null) {
            return "";
        }
        for (String input : INPUTS) {
            try {
                // A new SimpleDateFormat is made on every attempt because instances are not
                // thread-safe.
                Date date = new SimpleDateFormat(input, Locale.CHINA).parse(time);
                return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
            } catch (ParseException ignored) {
            }
        }
        // If no pattern parsed, the raw text is returned unchanged.
        return time;
    }

    /** 2019-07-08 14:30 */
    public static String changeTimeStyle(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** 07-08 */
    public static String changeTimeStyle2(String time) {
        return format(time, "MM-dd");
    }

    /** 2019年07月08日 14:30 */
    public static String changeTimeStyle3(String time) {
        return format(time, "yyyy年MM月dd日 HH:mm");
    }

    /** 2019-07-08 */
    public static String changeTimeStyle5(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /** 07月08日 */
    public static String changeTimeStyle6(String time) {
        return format(time, "MM月dd日");
    }

    /** 14:30 */
    public static String changeTimeStyle7(String time) {
        return format(time, "HH:mm");
    }
}
