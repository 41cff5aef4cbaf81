package com.zenvitec.locker;

import android.content.Context;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * A campaign's targeting, as its allocation JSON states it under "targeting": the device's OS
 * level (min_sdk, max_sdk) and the hours of the day it may show (hours: 0-23). A campaign without
 * targeting, or without one of these keys, passes that condition.
 */
public class Targeting {
    private final Context context;

    public Targeting(Context context) {
        this.context = context;
    }

    public boolean isTargetingSucceeded(JSONObject jsonCampaign) {
        JSONObject targeting = jsonCampaign.optJSONObject("targeting");
        if (targeting == null) {
            return true;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < targeting.optInt("min_sdk", Integer.MIN_VALUE) || sdkInt > targeting.optInt("max_sdk", Integer.MAX_VALUE)) {
            return false;
        }
        JSONArray hours = targeting.optJSONArray("hours");
        if (hours == null) {
            return true;
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < hours.length(); i++) {
            if (hours.optInt(i, -1) == hour) {
                return true;
            }
        }
        return false;
    }
}
