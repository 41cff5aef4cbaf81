package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** Where the SDK shows its campaigns: the lock screen. */
@Key("place_type")
public class PlaceTypeCollector implements Collector {
    @Inject
    public PlaceTypeCollector() {
    }

    @Override
    public String collect() {
        return "lockscreen";
    }
}
