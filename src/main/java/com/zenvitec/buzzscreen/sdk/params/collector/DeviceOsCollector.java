/*
 * Reports Build.VERSION.SDK_INT under device_os as decimal text, for example API 28 gives "28".
 * OsVersionCollector sends the release string instead.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.os.Build;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The Android API level. */
@Key("device_os")
public class DeviceOsCollector implements Collector {
    @Inject
    public DeviceOsCollector() {
    }

    @Override
    public String collect() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
