/*
 * Static readers of device identifiers, carrier, phone number and build fields from telephony,
 * Wi-Fi, secure settings and Build constants. The identifier and carrier readers return an empty
 * string or a placeholder instead of null.
 */
package com.zenvitec.adhours.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoUtil {
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        String str = null;

        // The telephony device ID is only tried on API 28 or lower and only with READ_PHONE_STATE
        // granted. Otherwise it falls back to the Wi-Fi MAC address.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                str = tm.getDeviceId();
            }
        }

        // The fallback also covers a null or whitespace-only telephony ID.
        if (str == null || str.trim().compareTo("") == 0) {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            str = wm.getConnectionInfo().getMacAddress();
        }

        // Never returns null; a missing MAC becomes "".
        return (str != null) ? str : "";
    }

    public static String getAndroidId(Context context) {
        String str = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return (str != null) ? str : "";
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    @SuppressLint("MissingPermission")
    public static String getLocalPhoneNumber(Context context, String countryCode) {
        String phoneNumber = "";

        // Any failure, including a missing telephony service, is logged and yields "".
        try {
            int permissionResult = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE);
            if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String line1Number = manager.getLine1Number();
                // Only numbers starting with the country code are returned, without that prefix
                if (line1Number != null && line1Number.startsWith(countryCode)) {
                    // With countryCode "+1" and line number "+15550100", this returns "5550100". A
                    // number with another prefix leaves the result "".
                    phoneNumber = line1Number.substring(countryCode.length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return phoneNumber;
    }

    @SuppressLint("MissingPermission")
    public static String getMacAddress(Context context) {
        WifiManager wManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String address = wManager.getConnectionInfo().getMacAddress();
        if (address == null) address = "";

        return address;

    }

    public static String getCarrier(Context context) {
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = tel.getNetworkOperatorName();

        // An empty operator name becomes "Unknown".
        if (carrierName.compareTo("") == 0) {
            carrierName = "Unknown";
        }

        return carrierName;
    }

    /**
     * Always returns the same nine Build fields, whatever isLogin is.
     */
    public static Map<String, String> getBuildParameters(boolean isLogin){
        Map<String, String> params = new HashMap<String, String>();

        params.put("build_fingerprint", Build.FINGERPRINT);
        params.put("build_device", Build.DEVICE);
        params.put("build_model", Build.MODEL);
        params.put("build_brand", Build.BRAND);
        params.put("build_product", Build.PRODUCT);
        params.put("build_manufacturer", Build.MANUFACTURER);
        params.put("build_hardware", Build.HARDWARE);
        params.put("build_board", Build.BOARD);
        params.put("build_bootloader", Build.BOOTLOADER);

        return params;

    }
}
