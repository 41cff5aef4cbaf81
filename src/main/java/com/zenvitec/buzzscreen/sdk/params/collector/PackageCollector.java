/*
 * Reports the host app's package name from the injected context under package. Unlike the version
 * collectors, it does no package manager lookup and has no try block.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The host app's package name. */
@Key("package")
public class PackageCollector implements Collector {
    private final Context context;

    @Inject
    public PackageCollector(Context context) {
        this.context = context;
    }

    @Override
    public String collect() {
        return context.getPackageName();
    }
}
