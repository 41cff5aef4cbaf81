/*
 * Reads the display metrics of the injected context's resources and reports the screen size under
 * resolution.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;
import android.util.DisplayMetrics;

import com.zenvitec.buzzcore.utils.params.Collector;
import com.zenvitec.buzzcore.utils.params.annotation.Key;

import javax.inject.Inject;

/** The screen size in pixels, width x height. */
@Key("resolution")
public class ResolutionCollector implements Collector {
    private final Context context;

    @Inject
    public ResolutionCollector(Context context) {
        this.context = context;
    }

    @Override
    public String collect() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width comes first, for example 1080 by 2340 pixels gives "1080x2340". The metrics follow
        // the current configuration, so the two numbers swap when the orientation changes.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
