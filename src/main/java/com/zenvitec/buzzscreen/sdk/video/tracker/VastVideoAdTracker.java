/*
 * A video tracker that also keeps a list of click tracking URLs and sends one Volley GET to each
 * URL when callClickTrackingUrls is called. A null list is replaced by an empty one, so the loop
 * then sends nothing.
 */
package com.zenvitec.buzzscreen.sdk.video.tracker;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.zenvitec.buzzscreen.sdk.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracker of a VAST video campaign: opening its landing page calls the VAST click tracking URLs.
 */
public class VastVideoAdTracker extends VideoAdTracker {
    private final List<String> clickTrackingUrls;

    public VastVideoAdTracker(Context context, List<String> clickTrackingUrls) {
        super(context);
        this.clickTrackingUrls = clickTrackingUrls == null ? new ArrayList<String>() : clickTrackingUrls;
    }

    public void callClickTrackingUrls() {
        for (String url : clickTrackingUrls) {
            // No listener is passed, so nothing here learns whether a request succeeded.
            RequestManager.addToRequestQueue(new StringRequest(Request.Method.GET, url, null, null));
        }
    }
}
