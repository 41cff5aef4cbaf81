/*
 * Reports TimeUtils.getCurrentTimestamp() under device_timestamp as decimal text. The clock is
 * read again on every collect call, so the value is never cached.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzcore.utils.TimeUtils;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The device clock in seconds. */
@Key("device_timestamp")
public class DeviceTimeStampCollector implements Collector {
    @Inject
    public DeviceTimeStampCollector() {
    }

    @Override
    public String collect() {
        return String.valueOf(TimeUtils.getCurrentTimestamp());
    }
}
