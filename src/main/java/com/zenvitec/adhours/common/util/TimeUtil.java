/*
 * Time helpers: the current Unix time in whole seconds as an int, and a short date formatted for
 * the default locale.
 */
package com.zenvitec.adhours.common.util;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static int getCurrentTimestamp(){
        // Milliseconds are divided by 1000 and truncated, so every call within the same second
        // returns the same value.
        return (int)(System.currentTimeMillis() / 1000);
    }

    public static String getFormattedDate(Date date)
    {
        // The skeleton asks for weekday, day and abbreviated month, and the locale decides their
        // order and separators.
        return new SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), "E d MMM"), Locale.getDefault()).format(date);
    }
}
