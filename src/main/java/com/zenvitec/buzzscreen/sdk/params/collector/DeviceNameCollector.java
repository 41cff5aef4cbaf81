/*
 * Reports Build.MODEL under device_name. No state is needed, so the empty constructor only marks
 * the class for injection.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.os.Build;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The device model. */
@Key("device_name")
public class DeviceNameCollector implements Collector {
    @Inject
    public DeviceNameCollector() {
    }

    @Override
    public String collect() {
        return Build.MODEL;
    }
}
