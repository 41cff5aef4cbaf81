/*
 * Classifies the device's active connection as Wi-Fi or a 2G, 3G or 4G mobile network, using the
 * system connectivity and telephony services. getNetworkType returns null when either service is
 * absent, nothing is connected, the mobile type is not mapped, or reading that type throws
 * SecurityException. isConnected checks only whether the active network is connected, and
 * isWifiConnected builds on getNetworkType.
 */
package com.zenvitec.buzzad.benefit.presentation.os;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkStatus {

    public enum NetworkType {
        NetworkWifi,
        Network2G,
        Network3G,
        Network4G
    }


    /**
     * Used to look up the system services again on every call; no manager is cached.
     */
    private final Context context;

    public NetworkStatus(Context context) {
        this.context = context;
    }

    /**
     * Example: a connected mobile network whose telephony type is NETWORK_TYPE_LTE gives
     * Network4G, while NETWORK_TYPE_UNKNOWN or any other unlisted type falls to the default and
     * gives null.
     */
    public NetworkType getNetworkType() {
        // The telephony service is required even for Wi-Fi, so a device without it returns null
        // even while Wi-Fi is connected.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return null;
        }

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // Wi-Fi returns before the telephony type is read, so the SecurityException path is
            // reached only for non-Wi-Fi connections.
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return NetworkType.NetworkWifi;
            }
            try {
                switch (telephonyManager.getNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        return NetworkType.Network3G;
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        return NetworkType.Network2G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return NetworkType.Network4G;
                    default:
                        return null;
                }
            } catch (SecurityException e) {
                // Reading the network type can throw when the needed permission is missing.
                return null;
            }
        }

        return null;
    }

    /**
     * Unlike getNetworkType, this needs no telephony service and is true for any connected
     * network, including types getNetworkType maps to null.
     */
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean isWifiConnected() {
        // A null from getNetworkType compares unequal, so every failure case there reads as false
        // here.
        return NetworkType.NetworkWifi == getNetworkType();
    }
}
