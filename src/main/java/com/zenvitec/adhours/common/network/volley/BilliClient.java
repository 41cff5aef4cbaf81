/*
 * Entry point for the app's HTTP calls. The requestGet and requestPost overloads funnel into
 * sendRequest, which turns a path into a full URL and gives it to RequestSender. The long timeout
 * is used only for paths in secureUrlPaths. requestPostWithLogin first adds credential and device
 * parameters to the parameter map. RequestSender calls back into getUserInfoHeaders while building
 * each request, so every request carries the device, login-token and language headers.
 */
package com.zenvitec.adhours.common.network.volley;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.BilliUtil;
import com.zenvitec.adhours.common.util.VersionUtil;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

public class BilliClient {
    /**
     * Paths compared by exact string equality against the path argument, before the base URL is
     * prepended.
     */
    private static final Set secureUrlPaths = new HashSet();
    static
    {
        secureUrlPaths.add(BilliUrl.STORE_COUPON_REQUEST);
        secureUrlPaths.add(BilliUrl.USER_SIGNUP);
    }

    private final BilliPreference preference;
    BilliApp app;
    private RequestSender requestSender;

    @Inject
    public BilliClient(@ApplicationContext Context context, BilliPreference preference) {
        app = (BilliApp) context;
        this.preference = preference;
        requestSender = new RequestSender(app, preference);
    }

    public interface ResponseListener<T> {
        void onEnd();
        void onSuccess(T response);
        void onError(int errorCode, String errorMsg);
    }
    
    /**
     * Adds to the caller's map in place when one is given. Country parameters are added after
     * device parameters, so a key present in both takes the country value.
     */
    private Map addDeviceParams(Map<String, String> params,
        boolean includeFcmInfo) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        params.putAll(app.deviceInfo.getDeviceInfoParams(includeFcmInfo));
        Map countryParameters = BilliUtil.getCountryParameters(app, includeFcmInfo);
        params.putAll(countryParameters);
        return params;
    }
    
    /**
     * Social login takes priority. Email and password are added only when no social token is
     * stored, and the map is returned unchanged when neither is stored.
     */
    private Map addLoginParams(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<String, String>();
        }

        if (preference.getSocialLoginToken() != null) {
            params.put("social_login_id", preference.getSocialLoginId());
            params.put("social_login_email", preference.getEmail());
            params.put("social_login_token", preference.getSocialLoginToken());
            params.put("social_login_type", preference.getSocialLoginType());
        } else if (preference.getPassword() != null) {
            String email = preference.getEmail();
            params.put("username", email);
            params.put("password", preference.getPassword());
        }
        return params;
    }

    // paths in secureUrlPaths are sent with the longer timeout
    private void sendRequest(int method, Class responseClass, String urlPath, Map headers,
        Map params, BilliClient.ResponseListener listener) {
        // The set is created in a static initializer, so the null check always passes. Only the
        // contains test chooses the timeout.
        if (secureUrlPaths != null && secureUrlPaths.contains(urlPath)) {
            requestSender.send(method, responseClass, getAbsoluteUrl(urlPath), headers, params,
                listener, true);
        } else {
            requestSender.send(method, responseClass, getAbsoluteUrl(urlPath), headers, params,
                listener, false);
        }
    }

    /**
     * Plain concatenation with no separator handling, so the path must begin the way the base URL
     * expects.
     */
    public static String getAbsoluteUrl(String path) {
        String domain = BilliUrl.serverUrl(BilliUrl.BASE_URL);
        return domain + path;
    }

    public RequestSender getRequestSender() {
        return requestSender;
    }

    /**
     * Adds to the given map in place unless it is null or empty. Any empty map, mutable or not, is
     * replaced with a new HashMap. This matters when the input is an immutable empty map.
     */
    public Map<String, String> getUserInfoHeaders(Map<String, String> headers) {
        Map<String, String> userInfoHeaders = headers;
        if (headers == null || headers.equals(Collections.emptyMap())) {
            userInfoHeaders = new HashMap<>();
        }

        String versionCode = Integer.toString(VersionUtil.getVersionCode(app));
        // For example, SDK 33 and version code 120 give "os/android os_version/33
        // app_version/120".
        String deviceInfo = String.format(Locale.US, "os/android os_version/%s app_version/%s", Build.VERSION.SDK_INT, versionCode);
        userInfoHeaders.put("X-DEVICE-INFO", deviceInfo);

        String token = preference.getLoginToken();
        // Without a stored token the header is omitted, and the server relies on any credentials
        // sent in the parameters.
        if (token != null) {
            userInfoHeaders.put("X-LOGIN-TOKEN", token);
        }

        // Sends the locale as a language tag, such as "ko-KR".
        userInfoHeaders.put("Accept-Language", Locale.getDefault().toLanguageTag());
        return userInfoHeaders;
    }
    
    public void requestGet(String urlPath, Map<String, String> params,
        ResponseListener<JSONObject> listener) {
        requestGet(JSONObject.class, urlPath, params, listener);
    }

    public void requestPost(String urlPath, Map<String, String> params,
        ResponseListener<JSONObject> listener) {
        requestPost(JSONObject.class, urlPath, params, listener);
    }

    public void requestPostWithLogin(String urlPath, Map<String, String> params,
        ResponseListener<JSONObject> listener) {
        requestPostWithLogin(JSONObject.class, urlPath, params, listener);
    }

    public void requestGet(String urlPath, Map<String, String> headers,
        Map<String, String> params, ResponseListener<JSONObject> listener) {
        requestGet(JSONObject.class, urlPath, headers, params, listener);
    }

    public void requestPost(String urlPath, Map<String, String> headers,
        Map<String, String> params, ResponseListener<JSONObject> listener) {
        requestPost(JSONObject.class, urlPath, headers, params, listener);
    }

    /**
     * Credentials are added only when no login token is stored. Once a token exists, it travels in
     * the X-LOGIN-TOKEN header instead. Device parameters, including FCM info, are always added. A
     * non-null params map is modified in place.
     */
    public <T> void requestPostWithLogin(Class<T> clazz, String urlPath,
        Map<String, String> params, ResponseListener<T> listener) {
        if (preference.getLoginToken() == null) {
            params = addLoginParams(params);
        }
        params = addDeviceParams(params, true);
        requestPost(clazz, urlPath, params, listener);
    }

    public <T> void requestGet(Class<T> clazz, String urlPath, Map<String, String> params,
        ResponseListener<T> listener) {
        requestGet(clazz, urlPath, null, params, listener);
    }

    public <T> void requestPost(Class<T> clazz, String urlPath, Map<String, String> params,
        ResponseListener<T> listener) {
        requestPost(clazz, urlPath, null, params, listener);
    }

    /**
     * Every GET overload ends here. A null headers map means only the default user-info headers
     * are sent.
     */
    public <T> void requestGet(Class<T> clazz, String urlPath, Map<String, String> headers,
        Map<String, String> params,
        ResponseListener<T> listener) {
        sendRequest(Request.Method.GET, clazz, urlPath, headers, params, listener);
    }

    public <T> void requestPost(Class<T> clazz, String urlPath, Map<String, String> headers,
        Map<String, String> params,
        ResponseListener<T> listener) {
        sendRequest(Request.Method.POST, clazz, urlPath, headers, params, listener);
    }
}
