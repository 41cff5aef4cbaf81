/*
 * Reads the advertising id from the BuzzScreen singleton's advertising id manager, not from an
 * injected one.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import com.zenvitec.buzzscreen.sdk.BuzzScreen;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The advertising id (ifa) of the running SDK instance. */
@Key("ifa")
public class IfaCollector implements Collector {
    @Inject
    public IfaCollector() {
    }

    @Override
    public String collect() {
        String adid = BuzzScreen.getInstance().getAdvertisingIdManager().getAdid();
        // An empty id is sent as null, so the key carries either a non-empty id or nothing.
        return adid == null || adid.isEmpty() ? null : adid;
    }
}
