package com.zenvitec.buzzscreen.sdk;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

/**
 * The Volley queue of the SDK's older client. Where the policy asks for the user's privacy consent
 * and it is not granted yet, a request fails at once with "Consent needed"; the consent calls
 * themselves go without it.
 */
public final class RequestManager {
    private static final Object TAG = RequestManager.class;
    private static RequestQueue requestQueue;

    private RequestManager() {
    }

    private static synchronized RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(BuzzScreen.getInstance().getContext());
        }
        return requestQueue;
    }

    public static void addToRequestQueue(Request<?> request) {
        BuzzScreen buzzScreen = BuzzScreen.getInstance();
        if (buzzScreen.privacyPreferenceStore != null
                && buzzScreen.privacyPreferenceStore.isConsentRequired()
                && !buzzScreen.privacyPreferenceStore.isConsentGranted()) {
            request.deliverError(new VolleyError("Consent needed"));
            return;
        }
        addToRequestQueueWithoutConsent(request);
    }

    public static void addToRequestQueueWithoutConsent(Request<?> request) {
        request.setTag(TAG);
        queue().add(request);
    }

    public static void cancelRequests() {
        if (requestQueue != null) {
            requestQueue.cancelAll(TAG);
        }
    }
}
