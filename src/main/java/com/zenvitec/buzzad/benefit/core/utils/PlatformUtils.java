/*
 * Static wrappers over Android system services. They query running services, standby and power
 * state, status-bar styling and installed browsers. Each check that needs a newer API level
 * returns a neutral default below that level: -1 for the standby bucket and false for the power
 * checks. The two browser lookups share one http VIEW intent, so they look at the same set of
 * handlers.
 */
package com.zenvitec.buzzad.benefit.core.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PlatformUtils {
    /**
     * Matches only services of this app's own package with the exact class name. A service of the
     * same class in another package does not count.
     */
    public static boolean isServiceRunning(Context context, final String className) {
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the platform is willing to report.
        for (final ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.service.getPackageName().equals(context.getPackageName())
                    && service.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects every package that runs a service with this exact class name, whichever app it
     * belongs to. The set removes duplicates.
     */
    public static Set<String> getRunningServicePackageSet(Context context, final String className) {
        Set<String> runningServicePackageNameSet = new HashSet<>();
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (final ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.service.getClassName().equals(className)) {
                runningServicePackageNameSet.add(service.service.getPackageName());
            }
        }
        return runningServicePackageNameSet;
    }

    /**
     * Returns -1 below API 28 (P), a value that no real bucket uses.
     */
    public static int getAppStandbyBucket(Context context) {
        int appStandbyBucket = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            appStandbyBucket = usm.getAppStandbyBucket();
        }
        return appStandbyBucket;
    }

    public static boolean isInBatteryOptimizations(Context context) {
        PowerManager mPowerManager = (PowerManager)context.getSystemService(context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !mPowerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        else {
            return false;
        }
    }

    public static boolean isBackgroundRestricted(Context context) {
        boolean isBackgroundRestricted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            isBackgroundRestricted = mActivityManager.isBackgroundRestricted();
        }
        return isBackgroundRestricted;
    }

    /**
     * False below API 23 (M), where the usage-stats check does not exist.
     */
    public static boolean isAppInactive(Context context) {
        boolean isAppInactive = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            isAppInactive = usageStatsManager.isAppInactive(context.getPackageName());
        }
        return isAppInactive;
    }

    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();

        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        // Translucent status is cleared because it would override the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Only the scheme matters here: the intent resolves to activities that handle an http link.
     */
    private static Intent createBrowserIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
    }

    /**
     * Packages of every activity that opens an http link, each listed once.
     */
    public static List<String> getAllBrowserPackageNames(Context context) {
        List<String> packageNames = new ArrayList<>();
        // MATCH_ALL includes handlers that are not marked as default, so every capable browser
        // appears.
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(createBrowserIntent(), PackageManager.MATCH_ALL);
        for (ResolveInfo info : infos) {
            String packageName = info.activityInfo.packageName;
            if (!packageNames.contains(packageName)) {
                packageNames.add(packageName);
            }
        }
        return packageNames;
    }

    /**
     * The browser the user chose as default, or null when none is set (the system chooser
     * "android" answers then).
     */
    public static String getDefaultBrowserPackageName(Context context) {
        ResolveInfo info = context.getPackageManager().resolveActivity(createBrowserIntent(), PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
            return null;
        }
        return info.activityInfo.packageName;
    }
}
