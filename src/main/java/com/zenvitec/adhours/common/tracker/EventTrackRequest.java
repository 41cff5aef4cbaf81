package com.zenvitec.adhours.common.tracker;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.network.volley.BilliClient;

import org.json.JSONObject;

/**
 * Posts a batch of tracked events to the app's tracking endpoint; the answer is a JSON object.
 */
public class EventTrackRequest extends JsonObjectRequest {
    public EventTrackRequest(JSONObject body, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(Request.Method.POST, BilliClient.getAbsoluteUrl(BilliUrl.TRACKING_EVENT), body, listener, errorListener);
    }
}
