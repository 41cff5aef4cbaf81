/*
 * Asks the activity service whether the user restricted the app in the background, and reports the
 * answer under is_background_restricted as "true" or "false".
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** Whether the user restricted the app in the background. */
@Key("is_background_restricted")
public class IsBackgroundRestrictedCollector implements Collector {
    private final Context context;

    @Inject
    public IsBackgroundRestrictedCollector(Context context) {
        this.context = context;
    }

    @Override
    public String collect() {
        // ActivityManager.isBackgroundRestricted exists only from API 28 (P). Older devices
        // therefore report "false" without calling it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return Boolean.toString(false);
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing activity service also reports "false".
        return Boolean.toString(am != null && am.isBackgroundRestricted());
    }
}
