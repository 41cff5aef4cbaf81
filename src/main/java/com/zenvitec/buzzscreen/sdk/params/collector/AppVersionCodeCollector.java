/*
 * Reads the host app's package info through the injected context, using its own package name, and
 * reports the version code as decimal text under app_version_code, for example 42 becomes "42".
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The host app's version code. */
@Key("app_version_code")
public class AppVersionCodeCollector implements Collector {
    private final Context context;

    @Inject
    public AppVersionCodeCollector(Context context) {
        this.context = context;
    }

    @Override
    public String collect() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            // Any exception in the lookup, such as the package not being found, gives null instead
            // of failing the whole collection.
            return null;
        }
    }
}
