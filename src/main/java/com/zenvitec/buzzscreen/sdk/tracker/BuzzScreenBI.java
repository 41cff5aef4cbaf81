/*
 * Holds one process-wide BI tracker behind static methods. init builds a BI from the app id,
 * network blocker and Retrofit, and the trackEvent overloads forward to it. Those overloads do
 * nothing until init has run.
 */
package com.zenvitec.buzzscreen.sdk.tracker;

import android.content.Context;

import com.zenvitec.buzzlib.insight.BI;
import com.zenvitec.buzzlib.insight.BIConfig;
import com.zenvitec.buzzlib.insight.NetworkBlocker;

import java.util.Map;

import retrofit2.Retrofit;

public class BuzzScreenBI {

    /**
     * volatile so the double-checked creation in init publishes a fully built instance to other
     * threads.
     */
    private static volatile BuzzScreenBI instance;
    private volatile BI bi;

    private BuzzScreenBI() {
    }

    public static void init(Context context, String appId, NetworkBlocker networkBlocker, Retrofit retrofit) {
        BIConfig.Builder builder = new BIConfig.Builder(appId, "buzzscreen", retrofit)
                .paramsBuilder(new BIParamsBuilder(context));

        builder.networkBlocker(networkBlocker);
        BIConfig biConfig = builder.build();
        // A new BI is built on every init call, outside the lock.
        BI newBi = new BI(context, biConfig);

        if (instance == null) {
            synchronized(BuzzScreenBI.class) {
                if (instance == null) {
                    BuzzScreenBI created = new BuzzScreenBI();
                    created.bi = newBi;
                    instance = created;
                }
            }
        }

        // The holder is created only once, but every init replaces its BI, so the last init call
        // wins.
        instance.bi = newBi;
    }

    public static void trackEvent(String category, String action, String label) {
        if (instance == null) {
            return;
        }
        instance.bi.trackEvent(category, action, label);
    }

    public static void trackEvent(String category, String action, String label, Map<String, Object> extra) {
        if (instance == null) {
            return;
        }

        // A null extra map goes to the three-argument overload instead of being passed on.
        if (extra == null) {
            instance.bi.trackEvent(category, action, label);
        } else {
            instance.bi.trackEvent(category, action, label, extra);
        }
    }

}
