/*
 * Asks the telephony system service for the current network operator's name and reports it under
 * carrier.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The network operator's name. */
@Key("carrier")
public class CarrierCollector implements Collector {
    private final Context context;

    @Inject
    public CarrierCollector(Context context) {
        this.context = context;
    }

    @Override
    public String collect() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives null. Otherwise the name is passed through as is, so
        // unlike MccMncCollector an empty name is not turned into null.
        return tm == null ? null : tm.getNetworkOperatorName();
    }
}
