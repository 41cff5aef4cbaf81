/*
 * Reports, under is_ifa_limit_ad_tracking_enabled, whether the user limited ad tracking, reading
 * the injected advertising id manager rather than going through BuzzScreen.getInstance().
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** Whether the user limited ad tracking. */
@Key("is_ifa_limit_ad_tracking_enabled")
public class IsIfaLimitAdTrackingEnabledCollector implements Collector {
    private final AdvertisingIdManager advertisingIdManager;

    @Inject
    public IsIfaLimitAdTrackingEnabledCollector(AdvertisingIdManager advertisingIdManager) {
        this.advertisingIdManager = advertisingIdManager;
    }

    @Override
    public String collect() {
        // The manager's boolean is formatted as "true" or "false", so this key is never null.
        return Boolean.toString(advertisingIdManager.getIsLimitAdTrackingEnabled());
    }
}
