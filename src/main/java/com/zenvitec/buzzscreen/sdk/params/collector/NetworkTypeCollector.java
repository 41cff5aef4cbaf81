/*
 * Asks the connectivity service about the active network and sorts it into one of three strings:
 * "none", "wifi" or "mobile".
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The kind of the active network: wifi, mobile or none. */
@Key("network_type")
public class NetworkTypeCollector implements Collector {
    private final Context context;

    @Inject
    public NetworkTypeCollector(Context context) {
        this.context = context;
    }

    @Override
    public String collect() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Each of these cases reports "none": no connectivity service, no active network, or an
        // active network that is not connected.
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Only TYPE_WIFI counts as "wifi". Any other connected type, ethernet included, is
        // reported as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
