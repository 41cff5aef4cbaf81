/*
 * Maps the numeric landing codes 1, 2, 3 and 10 to constants and turns a landing URL into an
 * Android Intent. get turns a string code into a constant, and the list helpers split the codes
 * into video and web groups. buildIntent picks either a calendar insert intent or a plain view
 * intent, based on the URL prefix.
 */
package com.zenvitec.buzzscreen.sdk.feed.model;

import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import com.zenvitec.buzzlib.logger.BuzzLog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public enum LandingType {
    DEFAULT_BROWSER(1),
    OVERLAY(2),
    IN_APP(3),
    YOUTUBE_PLAYER(10);

    static final String TAG = LandingType.class.getSimpleName();

    private int value;

    LandingType(int value) {
        this.value = value;
    }

    /**
     * The string is parsed as a double and truncated, so "3.0" gives IN_APP and "2.9" gives
     * OVERLAY. An unmatched number such as 4, or unparsable text, yields DEFAULT_BROWSER. A null
     * string throws NullPointerException, which this catch does not handle.
     */
    public static LandingType get(String value) {
        try {
            int intValue = (int) Double.parseDouble(value);

            for (LandingType type : LandingType.values()) {
                if (type.value == intValue) {
                    return type;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return DEFAULT_BROWSER;
    }

    public static List<Integer> getVideoTypes() {
        // Returns codes 2 and 10 in a fixed-size list that rejects adds and removes.
        return Arrays.asList(LandingType.OVERLAY.value, LandingType.YOUTUBE_PLAYER.value);
    }

    public static List<Integer> getWebTypes() {
        return Arrays.asList(LandingType.DEFAULT_BROWSER.value, LandingType.IN_APP.value);
    }

    /**
     * The result does not depend on which constant is called. FLAG_ACTIVITY_NEW_TASK allows the
     * intent to be started from a non-activity context.
     */
    public Intent buildIntent(String landingUrl) {
        if (landingUrl.startsWith("content://com.android.calendar/events")) {
            return buildCalendarIntent(landingUrl);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(landingUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        BuzzLog.d(TAG, "intent : " + intent.toString());
        return intent;
    }

    public int getValue() {
        return value;
    }

    private Intent buildCalendarIntent(String landingUrl) {
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI);
        try {
            Uri uri = Uri.parse(landingUrl);

            String beginTime = uri.getQueryParameter("EXTRA_EVENT_BEGIN_TIME");
            String endTime = uri.getQueryParameter("EXTRA_EVENT_END_TIME");
            String title = uri.getQueryParameter("TITLE");
            String location = uri.getQueryParameter("EVENT_LOCATION");
            String description = uri.getQueryParameter("DESCRIPTION");

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm z", Locale.ENGLISH);

            Calendar beginTimeCal = Calendar.getInstance();
            Calendar endTimeCal = Calendar.getInstance();

            // A missing parameter, or a time that does not match the pattern, throws here. The
            // catch logs it and returns the intent with its data URI but without any of the
            // extras.
            beginTimeCal.setTime(formatter.parse(beginTime));
            endTimeCal.setTime(formatter.parse(endTime));

            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTimeCal.getTimeInMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeCal.getTimeInMillis())
                    .putExtra(CalendarContract.Events.TITLE, title)
                    .putExtra(CalendarContract.Events.DESCRIPTION, description)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, location);
        } catch (Exception e) {
            BuzzLog.e(TAG, e);
        }
        return intent;
    }
}
