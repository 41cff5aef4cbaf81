package com.zenvitec.buzzscreen.sdk.video.tracker;

import android.content.Context;

/**
 * Tracker of a direct video campaign: its landing page comes with the click.
 */
public class DirectVideoAdTracker extends VideoAdTracker {

    public DirectVideoAdTracker(Context context) {
        super(context);
    }

    public String getLandingUrl() {
        return clickParams.optString(KEY_LANDING_URL, "");
    }
}
