/*
 * Reads the host app's package info through the injected context, using its own package name, and
 * reports the version name under app_version_name.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The host app's version name. */
@Key("app_version_name")
public class AppVersionNameCollector implements Collector {
    private final Context context;

    @Inject
    public AppVersionNameCollector(Context context) {
        this.context = context;
    }

    @Override
    public String collect() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The name is passed on exactly as the package info holds it, with no formatting.
            return info.versionName;
        } catch (Exception e) {
            // Any exception in the lookup, such as a missing package, gives null.
            return null;
        }
    }
}
