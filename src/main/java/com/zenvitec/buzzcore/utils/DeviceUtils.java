/*
 * Reads device state from the system services of a Context: model name, carrier, active network,
 * screen size and orientation, screen and lock state, power saving and free heap. When a service
 * lookup gives null, these methods return null, false or NETWORK_TYPE_NONE instead of throwing.
 * getNetworkType decides the network state, and getNetworkTypeName and isNetworkConnected only map
 * its result.
 */
package com.zenvitec.buzzcore.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Device state read from the system services: screen, lock, network, carrier, memory.
 */
public final class DeviceUtils {
    /**
     * NONE stands for a missing service or missing capabilities of the active network; OTHER
     * stands for a network that has neither Wi-Fi nor cellular transport.
     */
    public enum NetworkType {
        NETWORK_TYPE_NONE,
        NETWORK_TYPE_WIFI,
        NETWORK_TYPE_MOBILE,
        NETWORK_TYPE_OTHER
    }

    private DeviceUtils() {
    }

    public static String getDeviceName() {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        // Keeps the maker from showing twice: maker "Maker" with model "Maker One" gives "Maker
        // One", and with model "One" it also gives "Maker One". An empty maker is a prefix of
        // every model, so the model comes back alone.
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    public static String getCarrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getNetworkOperatorName();
    }

    public static String getMccMnc(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getNetworkOperator gives the MCC and MNC digits joined together, not a name.
        return tm == null ? null : tm.getNetworkOperator();
    }

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return NetworkType.NETWORK_TYPE_NONE;
        }
        // Wi-Fi is tested before cellular, so a network with both transports reports WIFI.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.NETWORK_TYPE_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkType.NETWORK_TYPE_MOBILE;
        }
        return NetworkType.NETWORK_TYPE_OTHER;
    }

    public static String getNetworkTypeName(Context context) {
        switch (getNetworkType(context)) {
            case NETWORK_TYPE_WIFI:
                return "wifi";
            case NETWORK_TYPE_MOBILE:
                return "mobile";
            case NETWORK_TYPE_NONE:
                return "none";
            default:
                return "other";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        return getNetworkType(context) != NetworkType.NETWORK_TYPE_NONE;
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The screen size as in portrait: the shorter side is x.
     */
    public static Point getPortraitScreenSize(Context context) {
        Point size = getScreenSize(context);
        // Example: 2400x1080 in landscape and 1080x2400 in portrait both give (1080, 2400).
        return new Point(Math.min(size.x, size.y), Math.max(size.x, size.y));
    }

    public static boolean isScreenOrientationPortrait(Resources resources) {
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isScreenOn(Context context) {
        return isScreenOn((PowerManager) context.getSystemService(Context.POWER_SERVICE));
    }

    public static boolean isScreenOn(PowerManager powerManager) {
        // isInteractive stands for the screen being on; a missing manager counts as off.
        return powerManager != null && powerManager.isInteractive();
    }

    public static boolean isLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    public static boolean isDeviceSecure(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isDeviceSecure();
    }

    public static boolean isInPowerSaveMode(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isPowerSaveMode();
    }

    /**
     * For callers with no context at hand: the application of this process, when it runs.
     */
    public static boolean isInPowerSaveMode() {
        try {
            // Gets the process's application through the static currentApplication of the
            // framework's ActivityThread, by reflection; a null application or a reflective
            // failure gives false.
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app != null && isInPowerSaveMode(app);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /**
     * Bytes the VM heap may still grow by.
     */
    public static long getRemainMemory() {
        Runtime runtime = Runtime.getRuntime();
        // totalMemory minus freeMemory is the heap in use, and maxMemory minus that is the room
        // left: max 256 MB, total 64 MB and free 16 MB give 256 − 48 = 208 MB.
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }

}
