package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.BuzzScreen;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The publisher's user id, which the servers know as the unit device token. */
@Key("unit_device_token")
public class UnitDeviceTokenCollector implements Collector {
    @Inject
    public UnitDeviceTokenCollector() {
    }

    @Override
    public String collect() {
        return BuzzScreen.getInstance().getUserProfile().getUserId();
    }
}
