/*
 * Reports the id held by the injected user profile under device_id.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.UserProfile;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The device id that the server gave at init; null before init succeeded. */
@Key("device_id")
public class DeviceIdCollector implements Collector {
    private final UserProfile userProfile;

    @Inject
    public DeviceIdCollector(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public String collect() {
        int deviceId = userProfile.getUserDeviceId();
        // A stored 0 counts as absent and gives null. Any other value, a negative one included, is
        // sent as decimal text, for example 12345 gives "12345".
        return deviceId == 0 ? null : String.valueOf(deviceId);
    }
}
