/*
 * Supplies the "adid" parameter from AdvertisingIdManager, reading the current id each time
 * collect is called.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The advertising id that AdvertisingIdManager last loaded; null while none is known. */
@Key("adid")
public class AdIdCollector implements Collector {
    private final AdvertisingIdManager advertisingIdManager;

    @Inject
    public AdIdCollector(AdvertisingIdManager advertisingIdManager) {
        this.advertisingIdManager = advertisingIdManager;
    }

    @Override
    public String collect() {
        String adid = advertisingIdManager.getAdid();
        // A null id and an empty id both come back as null, so either one is treated as no id.
        return adid == null || adid.isEmpty() ? null : adid;
    }
}
