/*
 * Static helpers that read the host app's manifest meta-data, version data and label through
 * PackageManager. Lookup failures become defaults rather than exceptions: null for strings, false
 * for booleans, 0 or "" for version data. Meta-data failures are logged under the "METADATA" tag.
 */
package com.zenvitec.buzzad.benefit.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvitec.buzzlib.logger.BuzzLog;

import kotlin.text.Regex;

public class AppUtils {
    private static final String APP_KEY_META_FORMAT = "^app-pub-(\\d+)$";

    /**
     * Reads the com.zenvitec.APP_KEY meta-data and strips its "app-pub-" prefix, e.g. "app-pub-123"
     * gives "123". Returns null when the value is missing, when the pattern rejects it, or when the
     * lookup or the cast fails.
     */
    public static String getAppKeyFromManifest(Context context) {
        try {
            String content = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("com.zenvitec.APP_KEY");
            Regex pattern = new Regex(APP_KEY_META_FORMAT);
            if (content != null && pattern.matches(content)) {
                // The pattern has already confirmed a single leading "app-pub-" followed only by
                // digits, so this removal leaves just the digits.
                return content.replaceAll("app-pub-", "");
            }
        } catch (PackageManager.NameNotFoundException | ClassCastException | NullPointerException e) {
            BuzzLog.e("METADATA", e);
        }
        return null;
    }

    /**
     * Returns 0 whenever the lookup throws, so 0 cannot be told apart from a real failure.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uses the label resource when one exists so the name follows the current locale. Otherwise it
     * uses the raw, non-localized label.
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * Bundle.getBoolean gives false when the key is missing or holds a non-boolean value. A
     * missing meta-data bundle ends in a caught NullPointerException, which also yields false.
     */
    public static boolean getMetaDataBooleanFromManifest(Context context, String metaDataKey) {
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return bundle.getBoolean(metaDataKey);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            BuzzLog.e("METADATA", e);
        }
        return false;
    }

    /**
     * Returns the value's string form, or null if the key is absent or the package lookup fails; an empty result is
     * logged but still returned.
     */
    public static String getMetaDataStringFromManifest(Context context, String metaDataKey) {
        String metaDataValue = null;
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Bundle.get takes any stored type. An integer value like 42 comes back as "42", not
            // null.
            Object value = bundle.get(metaDataKey);
            metaDataValue = value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            BuzzLog.e("METADATA", e);
        }
        if (TextUtils.isEmpty(metaDataValue)) {
            BuzzLog.e("METADATA", String.format("can not find %s FROM manifest file", metaDataKey));
        }
        return metaDataValue;
    }

    /**
     * True only for the three fixed package names listed. Any other package, including a close
     * variant, gives false.
     */
    public static boolean isHoneyScreen(Context context) {
        String packageName = context.getPackageName();
        return "com.zenvitec.adhours".equals(packageName)
                || "com.zenvitec.honeyscreen.jp.new".equals(packageName)
                || "com.zenvitec.honeyscreen.tw.new".equals(packageName);
    }
}
