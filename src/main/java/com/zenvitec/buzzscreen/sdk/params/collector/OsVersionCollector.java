/*
 * Reports Build.VERSION.RELEASE under os_version, the user-visible release string such as "13".
 * DeviceOsCollector sends the API level instead.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.os.Build;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The Android release name. */
@Key("os_version")
public class OsVersionCollector implements Collector {
    @Inject
    public OsVersionCollector() {
    }

    @Override
    public String collect() {
        return Build.VERSION.RELEASE;
    }
}
