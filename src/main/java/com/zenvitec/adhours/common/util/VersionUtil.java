package com.zenvitec.adhours.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version code, which the server's config and update checks compare against.
 */
public class VersionUtil {
    public static int getVersionCode(Context context) {
        try {
            return (int) context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
