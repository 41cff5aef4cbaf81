// Stand-in for the Cauly ad SDK's preference helper: values and string maps kept in the SDK's
// shared preferences (a map as a JSON object).
package com.fsn.cauly;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BDPrefUtil {
    private static final String PREF_NAME = "cauly_sdk";

    private BDPrefUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getIntValue(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    /** The stored map, or an empty one when none is stored or it can't be read. */
    public static Map<String, String> getHashMap(Context context, String name) {
        Map<String, String> map = new HashMap<>();
        String json = prefs(context).getString(name, null);
        if (json == null) return map;
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            Logger.writeLog(Logger.LogLevel.Debug, "BDPrefUtil: unreadable map " + name);
        }
        return map;
    }

    public static void setHashMap(Context context, String name, Map<String, String> map) {
        prefs(context).edit().putString(name, new JSONObject(map).toString()).apply();
    }
}
