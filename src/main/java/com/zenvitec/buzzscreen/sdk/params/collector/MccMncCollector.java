/*
 * Asks the telephony service for the network operator string, which is the MCC followed by the
 * MNC, and reports it under mcc_mnc.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The mobile country and network codes, as the operator string gives them. */
@Key("mcc_mnc")
public class MccMncCollector implements Collector {
    private final Context context;

    @Inject
    public MccMncCollector(Context context) {
        this.context = context;
    }

    @Override
    public String collect() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getNetworkOperator();
        // For example, MCC 450 with MNC 05 gives "45005". A missing telephony service, a null
        // string or an empty string all give null.
        return operator == null || operator.isEmpty() ? null : operator;
    }
}
