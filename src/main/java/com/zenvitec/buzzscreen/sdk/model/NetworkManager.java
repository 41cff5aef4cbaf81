package com.zenvitec.buzzscreen.sdk.model;

import android.content.Context;

import com.zenvitec.buzzcore.utils.DeviceUtils;

/**
 * Answers whether the device has a network connection now.
 */
public class NetworkManager {
    private final Context context;

    public NetworkManager(Context context) {
        this.context = context;
    }

    public boolean isNetworkConnected() {
        return DeviceUtils.isNetworkConnected(context);
    }
}
