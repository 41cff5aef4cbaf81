/*
 * Keeps one allocation JSON object in preferences together with the timestamp of when it was
 * stored. get() hands it back only while the current timestamp is within 3600 units of that time.
 * set() writes both keys, get() checks the age before parsing, and clearCache() removes both.
 */
package com.zenvitec.locker;

import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;

import org.json.JSONException;
import org.json.JSONObject;

public class AllocationDiskCache {
    private static final String KEY_ALLOC_CACHE_DATA = "alloc_cache_data";
    private static final String KEY_ALLOC_CACHE_TIME = "alloc_cache_time";
    private static final int DISK_CACHE_TTL_SEC = 3600;

    static final String logTag = AllocationDiskCache.class.getName();

    static void clearCache() {
        PreferenceHelper.remove(KEY_ALLOC_CACHE_DATA);
        PreferenceHelper.remove(KEY_ALLOC_CACHE_TIME);
    }

    public static JSONObject get() {
        // For example, an entry stored at 1000 expires once the current time passes 4600. With no
        // stored time the default of 0 applies, so any timestamp above 3600 counts as expired.
        if (TimeUtils.getCurrentTimestamp() > PreferenceHelper.getInt(KEY_ALLOC_CACHE_TIME, 0) + DISK_CACHE_TTL_SEC) {
            BuzzLog.d(logTag, "[GET] expired");
            return null;
        }

        String data = PreferenceHelper.getString(KEY_ALLOC_CACHE_DATA, null);
        // Missing, empty or unparseable data all return null, the same as an expired entry, so
        // callers cannot tell these cases apart.
        if (data != null && !"".equals(data)) {
            try {
                JSONObject object = new JSONObject(data);
                BuzzLog.d(logTag, "[GET] success");
                return object;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public static void set(JSONObject object) {
        // The data and the time are written as two separate puts. The object must be non-null
        // because toString() is called on it.
        PreferenceHelper.putString(KEY_ALLOC_CACHE_DATA, object.toString());
        PreferenceHelper.putInt(KEY_ALLOC_CACHE_TIME, TimeUtils.getCurrentTimestamp());
    }
}
