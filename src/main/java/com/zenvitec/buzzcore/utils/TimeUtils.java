/*
 * Converts the system clock into seconds, day numbers and short human-readable strings, and
 * formats dates for the default locale. Each method works only from the current clock or its
 * argument, and the methods share no state.
 */
package com.zenvitec.buzzcore.utils;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    public static int getCurrentTimestamp() {
        // Seconds since the epoch, truncated by the cast to int.
        return (int) (System.currentTimeMillis() / 1000);
    }
    
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static int getLocalToday() {
        // getRawOffset is the zone's standard offset in milliseconds, so it is divided by 1000 to
        // match the seconds timestamp.
        int offset = TimeZone.getDefault().getRawOffset();
        // Counts whole 86400-second days since the epoch in local standard time; for example,
        // 90000 local seconds gives day 1.
        return (getCurrentTimestamp() + (offset / 1000)) / (60 * 60 * 24);
    }

    public static String getTimeIntervalFromNow(long time) {
        long currentTime = System.currentTimeMillis();
        // Elapsed whole seconds; a time in the future gives a negative interval, which falls into
        // the "now" branch.
        long timeInterval = (currentTime - time) / 1000;
        if (timeInterval < 60) {
            return "now";
        } else if (timeInterval < 60 * 60) {
            return String.valueOf(timeInterval / 60) + "m";
        } else if (timeInterval < 60 * 60 * 24) {
            return String.valueOf(timeInterval / 60 / 60) + "h";
        } else if (timeInterval < 60 * 60 * 24 * 7) {
            return String.valueOf(timeInterval / 60 / 60 / 24) + "d";
        }
        return String.valueOf(timeInterval / 60 / 60 / 24 / 7) + "w";
    }

    public static String getTimeIntervalFromSec(int valueSec) {
        String str;
        if (valueSec < 60) {
            str = "less than 1 min";
        } else if (valueSec < 60 * 60) {
            str = String.valueOf(valueSec / 60) + "m";
        } else if (valueSec < 60 * 60 * 24) {
            // Hours plus the leftover minutes, e.g. 3900 seconds gives "1h 5m".
            str = String.valueOf(valueSec / 60 / 60) + "h " + String.valueOf((valueSec / 60) % 60) + "m";
        } else if (valueSec < 60 * 60 * 24 * 7) {
            str = String.valueOf(valueSec / 60 / 60 / 24) + "d " + String.valueOf((valueSec / 60 / 60) % 24) + "h";
        } else {
            str = String.valueOf(valueSec / 60 / 60 / 24 / 7) + "w " + String.valueOf((valueSec / 60 / 60 / 24) % 7) + "d";
        }
        return str;
    }

    public static String getFormattedDate(Date date) {
        // Lets the locale reorder weekday, day and short month, so the output order depends on the
        // device language.
        String bestDate = DateFormat.getBestDateTimePattern(Locale.getDefault(), "E d MMM");
        SimpleDateFormat formatter = new SimpleDateFormat(bestDate, Locale.getDefault());
        return formatter.format(date);
    }
}
