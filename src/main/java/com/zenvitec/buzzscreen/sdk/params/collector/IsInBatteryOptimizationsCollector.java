/*
 * Asks the power service whether the system still optimizes this package's battery use, and
 * reports the answer under is_in_battery_optimizations as "true" or "false".
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;
import android.os.PowerManager;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** Whether the system still optimizes the app's battery use. */
@Key("is_in_battery_optimizations")
public class IsInBatteryOptimizationsCollector implements Collector {
    private final Context context;

    @Inject
    public IsInBatteryOptimizationsCollector(Context context) {
        this.context = context;
    }

    @Override
    public String collect() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The answer is the inverse of isIgnoringBatteryOptimizations for the app's own package:
        // an ignored app is not optimized, which gives "false". A missing power service also gives
        // "false".
        return Boolean.toString(pm != null && !pm.isIgnoringBatteryOptimizations(context.getPackageName()));
    }
}
