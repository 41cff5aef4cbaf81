package com.zenvitec.buzzscreen.sdk.video.tracker;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.ApiRequest;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.DirectClickHelper;
import com.zenvitec.buzzscreen.sdk.RequestManager;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;
import com.zenvitec.locker.ResponseListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks one video campaign on the lock screen. The first play is a click on the campaign's click
 * URL, whose JSON answer gives the parameters of the video (KEY_*). The furthest play position is
 * kept, and once the minimum time is played the postback URL is told so that the reward is given.
 */
public abstract class VideoAdTracker {
    static final String KEY_LANDING_URL = "landing_url";
    static final String KEY_POSTBACK_URL = "postback_url";
    static final String KEY_MINIMUM_TIME = "minimum_time";
    static final String KEY_SHOW_LANDING_PAGE_ON_OVERLAY = "show_landing_page_on_overlay";

    /** The error code of a click that is already under way; callers end it silently. */
    public static final int ERROR_CLICK_IN_PROGRESS = -1;

    public interface ClickResponseListener {
        void onSuccess(JSONObject landingResponse);

        void onError(int errorCode, String cause);
    }

    protected final Context context;
    protected JSONObject clickParams = new JSONObject();
    private boolean adAlreadyClicked;
    private boolean clickInProgress;
    private long playTimeMs;

    protected VideoAdTracker(Context context) {
        this.context = context;
    }

    public boolean isAdAlreadyClicked() {
        return adAlreadyClicked;
    }

    public void trackPlayTime(long positionMs) {
        playTimeMs = Math.max(playTimeMs, positionMs);
    }

    /**
     * Seconds to play for the reward: the click's minimum time, else the whole video.
     */
    public int getMinimumTime(long durationMs) {
        int minimumTime = clickParams.optInt(KEY_MINIMUM_TIME, 0);
        if (minimumTime > 0) {
            return minimumTime;
        }
        return durationMs > 0 ? (int) Math.ceil(durationMs / 1000d) : 0;
    }

    public boolean isShowLandingPageOnOverlay() {
        return clickParams.optBoolean(KEY_SHOW_LANDING_PAGE_ON_OVERLAY, false);
    }

    public void performClickAndGetParams(Campaign campaign, RollingSession rollingSession, boolean hasGoBehavior,
                                         final ClickResponseListener listener) {
        if (clickInProgress) {
            listener.onError(ERROR_CLICK_IN_PROGRESS, null);
            return;
        }
        clickInProgress = true;
        String clickUrl = DirectClickHelper.getClickUrl(campaign.getCreative().getClickUrl(), campaign, rollingSession);
        Map<String, String> params = new HashMap<>();
        params.put("has_go_behavior", String.valueOf(hasGoBehavior));
        RequestManager.addToRequestQueue(ApiRequest.makeRequest(Request.Method.GET, clickUrl, null, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        clickInProgress = false;
                        clickParams = response;
                        adAlreadyClicked = true;
                        listener.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        clickInProgress = false;
                        int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
                        listener.onError(statusCode, error.getMessage());
                    }
                }));
    }

    /**
     * Tells the postback URL of the click how long the video was played.
     */
    public void requestPostback(final ResponseListener listener) {
        String postbackUrl = clickParams.optString(KEY_POSTBACK_URL, "");
        if (postbackUrl.isEmpty()) {
            BuzzLog.w("VideoAdTracker", "no postback url");
            listener.onError();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("play_time", String.valueOf(playTimeMs / 1000));
        RequestManager.addToRequestQueue(ApiRequest.makeRequest(Request.Method.POST, postbackUrl, null, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError();
                    }
                }));
    }
}
