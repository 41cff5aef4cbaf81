/*
 * Client for the policies/privacy endpoint. callPrivacyPolicy sends a GET with the SDK's standard
 * params and reads result.isRequired. When a policy is required, it picks one translation through
 * selectLanguage and hands the title, content and consent text to the listener. callConsent POSTs
 * the user's choice to the same path together with user identifiers. Both requests go through
 * RequestManager.addToRequestQueueWithoutConsent and report back only through a listener, which
 * must be non-null or the call throws before any request is built.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import android.content.Context;

import com.zenvitec.buzzscreen.sdk.ApiRequest;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.BuzzScreenApi;
import com.zenvitec.buzzscreen.sdk.RequestManager;
import com.zenvitec.buzzscreen.sdk.UserProfile;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyPolicyApi {

    /**
     * When isRequired is false, title, content and consent are all empty strings. Otherwise
     * consent holds the chosen translation's consent text.
     */
    public interface PrivacyPolicyResponseListener {
        void onSuccess(boolean isRequired, String title, String content, String consent);
        void onFail();
    }

    /**
     * Called on the POST response; success carries no data because the response body is ignored.
     */
    public interface ConsentResponseListener {
        void onSuccess();
        void onFail();
    }

    /**
     * Chooses a translation key in this order: an exact match of the device language, then the
     * first key containing it as a substring, then "en". It returns null when none apply,
     * including for an empty key set. For example, device language "ko" with keys {"en", "ko-KR"}
     * has no exact match, but "ko-KR" contains "ko", so "ko-KR" is chosen.
     */
    private static String selectLanguage(Iterator<String> languages) {
        Set<String> languageSet = new HashSet<>();
        String defaultLang = Locale.getDefault().getLanguage();
        String selectedLang = null;

        // The iterator is drained into a set first because it can be walked only once, while the
        // set is checked several times below.
        while (languages.hasNext()) {
            languageSet.add(languages.next());
        }
        // 1st Priority: Does OS language support?
        if (languageSet.contains(defaultLang)) {
            selectedLang = defaultLang;
        }
        // 2nd Priority: Does Server translation support languages that contain OS language?
        if (selectedLang == null) {
            // HashSet iteration order is unspecified, so when several keys contain the device
            // language, the one picked is not fixed. contains also matches the code anywhere in
            // the key, not only as a prefix.
            for (String language : languageSet) {
                if (language.contains(defaultLang)) {
                    selectedLang = language;
                    break;
                }
            }
        }
        // 3rd Priority: English.
        if (selectedLang == null) {
            if (languageSet.contains("en")) {
                selectedLang = "en";
            }
        }
        return selectedLang;
    }

    public static void callConsent(final Context context, boolean consented, final ConsentResponseListener listener) {
        if (listener == null) {
            throw new RuntimeException("[callConsent] listener cannot be null");
        }
        Map<String, String> params = new HashMap<>();
        BuzzScreenApi.addSDKParams(context, params);
        UserProfile userProfile = BuzzScreen.getInstance().getUserProfile();
        // The advertising id is sent only when the user consented; a refusal leaves out the ifa
        // param entirely.
        if (consented) {
            params.put("ifa", BuzzScreen.getInstance().getAdvertisingIdManager().getAdid());
        }
        params.put("unit_device_token", userProfile.getUserId());
        params.put("device_id", Integer.toString(userProfile.getUserDeviceId()));
        // Sent as the string "true" or "false".
        params.put("isConsented", Boolean.toString(consented));

        if (BuzzLog.isEnabled()) {
            BuzzLog.d("PrivacyPolicyApi", "[consent] request params:" + params.toString());
        }

        ApiRequest<JSONObject> apiRequest = ApiRequest.makeRequest(
                com.android.volley.Request.Method.POST,
                BuzzScreenApi.getUrl("policies/privacy"),
                null,
                params, new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Any successful response counts as success; its body is not inspected.
                        listener.onSuccess();
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onFail();
                        error.printStackTrace();
                    }
                });
        RequestManager.addToRequestQueueWithoutConsent(apiRequest);
    }

    public static void callPrivacyPolicy(final Context context, final PrivacyPolicyResponseListener responseListener) {
        if (responseListener == null) {
            throw new RuntimeException("[callPrivacyPolicy] listener cannot be null");
        }
        Map<String, String> params = new HashMap<>();
        BuzzScreenApi.addSDKParams(context, params);

        if (BuzzLog.isEnabled()) {
            BuzzLog.d("PrivacyPolicyApi", "[init] request params:" + params.toString());
        }

        ApiRequest<JSONObject> apiRequest = ApiRequest.makeRequest(
                com.android.volley.Request.Method.GET,
                BuzzScreenApi.getUrl("policies/privacy"),
                null,
                params, new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // If result, isRequired, translations or any of the three text fields
                            // is missing, a JSONException is thrown, caught below and reported as
                            // onFail.
                            JSONObject result = response.getJSONObject("result");
                            boolean isRequired = result.getBoolean("isRequired");
                            BuzzLog.d("PrivacyPolicyApi", "[init] required:" + isRequired);
                            if (isRequired) {
                                JSONObject translations = response.getJSONObject("result").getJSONObject("translations");
                                String lang = selectLanguage(translations.keys());
                                // No translation matched the device language or English, so there
                                // is no policy to show.
                                if (lang == null) {
                                    responseListener.onFail();
                                    return;
                                }
                                JSONObject policyObj = translations.getJSONObject(lang);
                                String title = policyObj.getString("title");
                                String content = policyObj.getString("content");
                                String consent = policyObj.getString("consent");
                                responseListener.onSuccess(true, title, content, consent);
                            } else {
                                // A policy that is not required yields empty strings, matching the
                                // listener's documented contract.
                                responseListener.onSuccess(false, "", "", "");
                            }

                        } catch (JSONException | NullPointerException e) {
                            responseListener.onFail();
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (responseListener != null) {
                            responseListener.onFail();
                        }
                        error.printStackTrace();
                    }
                });
        RequestManager.addToRequestQueueWithoutConsent(apiRequest);
    }
}
