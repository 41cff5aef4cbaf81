/*
 * Collects request parameters for network calls into a string map keyed by the wire names in Key.
 * Callers chain add(...) for keys whose values the builder computes from device state: network,
 * telephony, display, package info and power settings. There are also setters for user profile,
 * paging, query and category values. Callers then usually call compact() to drop null entries
 * before build() hands the map back. Keys that depend on the user or unit yield null from the
 * device lookup and must come from userProfile or add(key, value). All calls share the one params
 * map.
 */
package com.zenvitec.buzzad.benefit.core.network;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ParamsBuilder {

    /**
     * Coarse connection class reported as network_type. getName gives the text that is sent.
     */
    private enum ConnectionType {
        NETWORK_TYPE_WIFI("wifi"),
        NETWORK_TYPE_2G("2G"),
        NETWORK_TYPE_3G("3G"),
        NETWORK_TYPE_4G("4G");

        private final String name;

        ConnectionType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Parameter names. toString returns the wire name rather than the constant name, so
     * UnitDeviceToken is sent as "user_id" and PagingKey as "cursor". Every map key is built
     * through this toString.
     */
    public enum Key {
        SdkVersion("sdk_version"),
        AppId("app_id"),
        Package("package"),
        DeviceId("device_id"),
        AdId("ad_id"),
        SessionKey("session_key"),
        UnitDeviceToken("user_id"),
        BirthYear("birth_year"),
        Gender("gender"),
        Region("region"),
        DeviceName("device_name"),
        DeviceOs("device_os"),
        DeviceTimestamp("device_timestamp"),
        Carrier("carrier"),
        UnitId("unit_id"),
        UserAgent("user_agent"),
        Locale("locale"),
        Language("language"),
        Types("types"),
        DeviceResolution("resolution"),
        TimeZone("timezone"),
        Size("size"),
        OsVersion("os_version"),
        PlaceType("place_type"),


        MccMnc("mcc_mnc"),
        QueryKey("query_key"),
        PagingKey("cursor"),
        Categories("categories"),
        NetworkType("network_type"),
        AppVersion("app_version"),
        SerialNum("serial_num"),
        IsInBatteryOptimizations("is_in_battery_optimizations"),
        IsBackgroundRestricted("is_background_restricted"),

        RevenueTypes("revenue_types"),

        Category("category"),
        CpsCategory("cps_category"),
        AppVersionCode("app_version_code"),
        AppVersionName("app_version_name");

        private String key;

        Key(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return this.key;
        }
    }

    final Context context;
    /**
     * Maps wire names to values, and values may be null until compact() runs. build() returns this
     * same map, so calls made after build() still change what the caller holds.
     */
    final Map params = new HashMap<String, String>();


    public ParamsBuilder(Context context) {
        this.context = context;
    }

    /**
     * Returns null when there is no connected active network. Wi-Fi wins before the telephony type
     * is looked at. Any other connected network is classed by the radio type alone, so an unlisted
     * type gives null.
     */
    private ConnectionType detectNetworkType() {
        final TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo =
                connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return null;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return ConnectionType.NETWORK_TYPE_WIFI;
        }
        // Reading the radio type can throw SecurityException when the phone-state permission is
        // missing. That case is treated like an unknown type.
        try {
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_LTE: // 13
                    return ConnectionType.NETWORK_TYPE_4G;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EHRPD: // 14
                case TelephonyManager.NETWORK_TYPE_EVDO_B: // 12
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return ConnectionType.NETWORK_TYPE_3G;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN: // 11
                    return ConnectionType.NETWORK_TYPE_2G;
                default:
                    return null;
            }
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Computes the device-derived value for a key. Every case that breaks out of the switch ends
     * at return null. The same happens for keys with no case at all, such as Types, Size,
     * PlaceType, Categories or RevenueTypes. Those values must be supplied through userProfile or
     * add(key, value), or removed by compact().
     */
    private String getParamValue(Key key) {
        switch (key) {
            case SdkVersion:
                return Integer.toString(60710);
            case DeviceId:
                break; // need user
            case DeviceName:
                return getDeviceName();
            case DeviceOs:
                return Integer.toString(Build.VERSION.SDK_INT);
            case DeviceResolution:
                return getDeviceResolution();
            case AdId:
                break; // need user
            case SessionKey:
                break; // need user
            case UserAgent:
                return getUserAgent();
            // Epoch seconds truncated to int. For example, 1700000000123 ms becomes 1700000000.
            case DeviceTimestamp:
                return Integer.toString((int) (System.currentTimeMillis() / 1000));
            case Locale:
                return getLocale().toString();
            case Carrier:
                return getCarrier();
            case Language:
                return getLocale().getLanguage();
            case UnitDeviceToken:
                break; // need user
            case BirthYear:
                break; // need user
            case Gender:
                break; // need user
            case Region:
                break; // need user
            case AppId:
                break;
            case UnitId:
                break;
            case TimeZone:
                return TimeZone.getDefault().getID();
            case OsVersion:
                return Integer.toString(Build.VERSION.SDK_INT);
            case MccMnc:
                return getMccMnc();
            case Package:
                return getPackageName();
            case SerialNum:
                return getSerial();
            case IsInBatteryOptimizations:
                return String.valueOf(isInBatteryOptimizations());
            case IsBackgroundRestricted:
                return String.valueOf(isBackgroundRestricted());
            case NetworkType:
                return getNetworkTypeName();
            // Both keys carry the integer version code. The version name only goes out under
            // AppVersionName.
            case AppVersion:
            case AppVersionCode:
                return Integer.toString(getAppVersionCode());
            case AppVersionName:
                return getAppVersionName();
        }
        return null;
    }

    /**
     * Adds each key in iteration order through add(Key). A key listed twice is computed twice, and
     * the later value replaces the earlier one.
     */
    public ParamsBuilder add(Collection<Key> keys) {
        for (Key key : keys) {
            this.add(key);
        }

        return this;
    }

    public Map<String, String> build() {
        return params;
    }

    /**
     * A null argument leaves the map unchanged rather than storing null. pagingKey and queryKey
     * follow the same rule.
     */
    public ParamsBuilder categories(String categories) {
        if (categories != null) {
            params.put(Key.Categories.toString(), categories);
        }

        return this;
    }

    /**
     * Null keys are gathered first and removed afterwards. Removing them while iterating keySet
     * would throw ConcurrentModificationException. For example, {"ad_id": null, "locale": "en_US"}
     * becomes {"locale": "en_US"}.
     */
    public ParamsBuilder compact() {
        Collection<String> nullKeys = new ArrayList<String>();

        for (Object keyObject : params.keySet()) {
            String key = (String) keyObject;
            if (params.get(key) == null) {
                nullKeys.add(key);
            }
        }

        params.keySet().removeAll(nullKeys);

        return this;
    }

    /**
     * Returns 0 when the package lookup fails for any reason. The exception is swallowed.
     */
    public int getAppVersionCode() {
        int versionCode = 0;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
        }

        return versionCode;
    }

    /**
     * Returns "" if the lookup throws. If PackageInfo has no versionName, that null is returned
     * instead.
     */
    public String getAppVersionName() {
        String versionName = "";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
        }

        return versionName;
    }

    /**
     * Falls back to "Unknown" when there is no telephony service or the operator name is null or
     * empty, so this never returns null or "".
     */
    public String getCarrier() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrier = (telephonyManager == null) ? null : telephonyManager.getNetworkOperatorName();

        if (carrier == null || carrier.isEmpty()) {
            return "Unknown";
        }

        return carrier;
    }

    public String getDeviceName() {
        return Build.MODEL;
    }

    /**
     * Display.getSize gives the size available to the app in pixels, as width x height, for
     * example "1080x1920". Locale.US keeps the digits ASCII whatever the device locale is.
     */
    public String getDeviceResolution() {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(size);
        return String.format(Locale.US, "%dx%d", size.x, size.y);
    }

    public Locale getLocale() {
        return Locale.getDefault();
    }

    /**
     * Returns the numeric operator code as text, or "" when no telephony service exists.
     */
    public String getMccMnc() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        return (tm != null) ? tm.getNetworkOperator() : "";
    }

    /**
     * Turns the null cases of detectNetworkType into "" so the parameter can still be sent.
     */
    public String getNetworkTypeName() {
        ConnectionType network_type = detectNetworkType();
        return (network_type == null) ? "" : network_type.getName();
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getSerial() {
        return "";
    }

    /**
     * Prefers the JVM http.agent property. Only when that is null does it build a throwaway
     * WebView to read its default user agent, which makes this fallback costly and tied to the
     * thread rules that apply to WebView.
     */
    public String getUserAgent() {
        String userAgent = System.getProperty("http.agent");

        if (userAgent == null) {
            WebSettings webSettings = (new WebView(context)).getSettings();
            userAgent = (webSettings == null) ? null : webSettings.getUserAgentString();
        }

        return userAgent;
    }

    /**
     * Before API 23 (M) the overlay permission is granted at install time, so true is returned
     * without a check.
     */
    public boolean hasOverlayPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(context) : true;
    }

    /**
     * Before API 28 (P) the platform has no background restriction, so false is returned.
     */
    public boolean isBackgroundRestricted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            return am.isBackgroundRestricted();
        }
        else {
            return false;
        }
    }

    /**
     * Returns true when the app is not exempt from battery optimization. Below API 26 (O) this
     * always reports false.
     */
    public boolean isInBatteryOptimizations() {
        PowerManager mPowerManager = (PowerManager)context.getSystemService(context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !mPowerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        else {
            return false;
        }
    }

    public ParamsBuilder pagingKey(String pagingKey) {
        if (pagingKey != null) {
            params.put(Key.PagingKey.toString(), pagingKey);
        }

        return this;
    }

    public ParamsBuilder queryKey(String queryKey) {
        if (queryKey != null) {
            params.put(Key.QueryKey.toString(), queryKey);
        }

        return this;
    }

    /**
     * Device id is only added when it is non-zero. The other fields are stored as given, including
     * nulls, so callers usually run compact() afterwards. Birth year is always converted to text,
     * so 0 is sent as "0".
     */
    public ParamsBuilder userProfile(UserProfileInternal userProfile) {
        if (userProfile != null) {
            if (userProfile.getUserDeviceId() != 0L) {
                params.put(Key.DeviceId.toString(), Long.toString(userProfile.getUserDeviceId()));
            }
            params.put(Key.AdId.toString(), userProfile.getAdId());
            params.put(Key.SessionKey.toString(), userProfile.getSessionKey());
            params.put(Key.UnitDeviceToken.toString(), userProfile.getUserId());
            params.put(Key.BirthYear.toString(), Integer.toString(userProfile.getBirthYear()));
            params.put(Key.Gender.toString(), userProfile.getGender());
            params.put(Key.Region.toString(), userProfile.getRegion());
        }

        return this;
    }

    /**
     * Stores whatever getParamValue returns, including null for keys it cannot compute, and
     * replaces any value already under that name.
     */
    public ParamsBuilder add(Key key) {
        return add(key, getParamValue(key));
    }

    public ParamsBuilder add(Key key, String value) {
        params.put(key.toString(), value);
        return this;
    }

    /**
     * Accepts a free-form name outside Key, and replaces any existing entry with that name.
     */
    public ParamsBuilder add(String key, String value) {
        params.put(key, value);
        return this;
    }
}
