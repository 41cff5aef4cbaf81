/*
 * Builds the shared request parameters for the content-config endpoint and keeps bookmark and
 * channel ID lists in step with the server. createDefaultParams fills one map from addSDKParams,
 * addDeviceParams and addUserParams, each reading singletons from BuzzScreen.getInstance().
 * pullContentConfig sends those parameters as a GET. Its response callback merges the returned ID
 * lists with the local ones in the preference store and, when local IDs existed, posts the merged
 * lists back through postCampaignConfig or postChannelConfig. pullContentConfigsIfNecessary gates
 * the pull on a stored flag that the response callback sets.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;

import com.zenvitec.buzzad.benefit.core.utils.AppUtils;
import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzad.benefit.core.utils.PlatformUtils;
import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.feed.model.FeedContentConfig;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionHelper;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenvitec.lib.endpoint.ServerDomain;
import com.zenvitec.lib.endpoint.ServerUrlSettings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

public class BuzzScreenApi {
    /**
     * Process-wide cache filled only by getParamValue for its three known keys; entries are never
     * removed, so version and resolution values are computed once and reused for later requests.
     */
    private static Map paramCache = new HashMap();

    /**
     * Returns the cached value for key, or computes and caches it; an unknown key yields an empty
     * string that is not cached, and the context is only read on a cache miss.
     */
    private static String getParamValue(String key, Context context) {
        String cachedValue = (String) paramCache.get(key);

        if (cachedValue != null) {
            return cachedValue;
        }

        String value = "";

        switch (key) {
            case "app_version_name":
                value = AppUtils.getAppVersionName(context);
                paramCache.put("app_version_name", value);
                break;
            case "app_version_code":
                value = Integer.toString(AppUtils.getAppVersionCode(context));
                paramCache.put("app_version_code", value);
                break;
            case "resolution":
                Point p = DeviceUtils.getPortraitScreenSize(context);
                // Locale.US keeps the digits ASCII; a portrait size of 1080 by 1920 becomes
                // "1080x1920".
                value = String.format(Locale.US, "%dx%d", p.x, p.y);
                paramCache.put("resolution", value);
                break;
            default:
                value = "";
                break;
        }

        return value;
    }

    /**
     * Writes advertising-ID and device fields into the caller's map, replacing any existing values
     * under the same keys; the timestamp is taken fresh on every call.
     */
    public static void addDeviceParams(Context context, Map<String, String> requestParams) {
        AdvertisingIdManager advertisingIdManager = BuzzScreen.getInstance().getAdvertisingIdManager();
        
        requestParams.put("ifa", advertisingIdManager.getAdid());
        requestParams.put("is_ifa_limit_ad_tracking_enabled", Boolean.toString(advertisingIdManager.getIsLimitAdTrackingEnabled()));
        requestParams.put("device_name", DeviceUtils.getDeviceName());
        requestParams.put("device_os", Integer.toString(Build.VERSION.SDK_INT));
        requestParams.put("device_timestamp", Integer.toString(TimeUtils.getCurrentTimestamp()));

        // With a null context only resolution and carrier are filled, as empty strings; the
        // battery, background and overlay keys are then left out of the map entirely.
        if (context != null) {
            requestParams.put("resolution", getParamValue("resolution", context));
            requestParams.put("carrier", DeviceUtils.getCarrier(context));
            requestParams.put("is_in_battery_optimizations", String.valueOf(PlatformUtils.isInBatteryOptimizations(context)));
            requestParams.put("is_background_restricted", String.valueOf(PlatformUtils.isBackgroundRestricted(context)));
            requestParams.put("has_overlay_permission", String.valueOf(new OverlayPermissionHelper(context).hasOverlayPermission()));
        } else {
            requestParams.put("resolution", "");
            requestParams.put("carrier", "");
        }
    }

    /**
     * Adds app and SDK identity fields. context must be non-null because its package name is read
     * directly, and the version values come through the shared cache. The sdk_version value is a
     * fixed integer sent as text.
     */
    public static void addSDKParams(Context context, Map<String, String> requestParams) {
        requestParams.put("sdk_version", Integer.toString(60710));
        requestParams.put("app_id", BuzzScreen.getInstance().getAppKey());
        requestParams.put("unit_id", BuzzScreen.getInstance().getUnitId());
        requestParams.put("package", context.getPackageName());
        requestParams.put("app_version_code", getParamValue("app_version_code", context));
        requestParams.put("app_version_name", getParamValue("app_version_name", context));
    }

    /**
     * Copies the current user profile into the map; numeric fields are sent as decimal strings.
     */
    public static void addUserParams(Map<String, String> requestParams) {
        UserProfile userProfile = BuzzScreen.getInstance().getUserProfile();

        requestParams.put("unit_device_token", userProfile.getUserId());
        requestParams.put("device_id", Integer.toString(userProfile.getUserDeviceId()));
        requestParams.put("year_of_birth", Integer.toString(userProfile.getBirthYear()));
        requestParams.put("sex", userProfile.getGender());
        requestParams.put("region", userProfile.getRegion());
    }

    /**
     * Stores the sorted union of currentList and configList under key as one comma-separated
     * string, then reports whether currentList had any entries; callers use that to decide whether
     * to post the merged list back. Both lists must hold strings. TreeSet orders IDs as text, so
     * local ["3","1"] and server ["2","3"] store "1,2,3" and return true, while "10" would sort
     * before "2".
     */
    private static boolean mergeAndStoreIds(String key, List currentList, List configList) {
        Set<String> idSet = new TreeSet();
        idSet.addAll(currentList);
        idSet.addAll(configList);

        BuzzScreen.getInstance().getPreferenceStore().putString(key, TextUtils.join(",", idSet));

        // An empty local list means the stored set equals the server's set, so there is nothing
        // new to send back.
        if (currentList.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Builds a fresh map for one request. The three helpers write disjoint keys, so their order
     * does not change the result. context must be non-null here, because addSDKParams runs first
     * and reads its package name.
     */
    public static Map<String, String> createDefaultParams(Context context) {
        Map<String, String> requestParams = new HashMap();

        addSDKParams(context, requestParams);
        addDeviceParams(context, requestParams);
        addUserParams(requestParams);

        return requestParams;
    }

    /**
     * Ends with a slash, so paths passed to getUrl carry no leading slash.
     */
    public static String getBaseUrl() {
        return ServerUrlSettings.get(ServerDomain.BUZZSCREEN_BASE).getUrl() + "/";
    }

    public static String getUrl(String path) {
        return getBaseUrl() + path;
    }

    /**
     * Posts the local bookmark list as JSON in the config parameter with type "campaign"; no
     * response or error listener is attached, so the outcome is not observed here.
     */
    public static void postCampaignConfig(Context context) {
        Map<String, String> requestParams = createDefaultParams(context);
        requestParams.put("type", "campaign");

        JSONObject jsonObject = new JSONObject();

        // A JSON failure returns before anything is queued.
        try {
            jsonObject.put("bookmark", FeedContentConfig.getBookmarkString());
            requestParams.put("config", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        if (BuzzLog.isEnabled()) {
            BuzzLog.d("BuzzScreenApi", "[contentConfig] POST Campaign config request params:" + requestParams.toString());
        }

        RequestManager.addToRequestQueue(ApiRequest.makeRequest(
                Request.Method.POST,
                getUrl("buzzbenefit/api/content/config"),
                null,
                requestParams,
                null,
                null
        ));
    }

    /**
     * Same flow as postCampaignConfig, but with type "channel" and both the followed and
     * unfollowed channel strings in the config JSON.
     */
    public static void postChannelConfig(Context context) {
        Map<String, String> requestParams = createDefaultParams(context);
        requestParams.put("type", "channel");

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("follow", ChannelConfig.getFollowingString());
            jsonObject.put("unfollow", ChannelConfig.getUnfollowingString());
            requestParams.put("config", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        if (BuzzLog.isEnabled()) {
            BuzzLog.d("BuzzScreenApi", "[contentConfig] POST Channel config request params:" + requestParams.toString());
        }

        RequestManager.addToRequestQueue(ApiRequest.makeRequest(
                Request.Method.POST,
                getUrl("buzzbenefit/api/content/config"),
                null,
                requestParams,
                null,
                null
        ));
    }

    /**
     * Requests the server's campaign and channel config as a GET with the default parameters;
     * merging happens in the Volley response callback.
     */
    public static void pullContentConfig(Context context) {
        Map<String, String> requestParams = createDefaultParams(context);

        if (BuzzLog.isEnabled()) {
            BuzzLog.d("BuzzScreenApi", "[contentConfig] GET request params:" + requestParams.toString());
        }

        RequestManager.addToRequestQueue(ApiRequest.makeRequest(
                Request.Method.GET,
                getUrl("buzzbenefit/api/content/config"),
                null,
                requestParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (BuzzLog.isEnabled()) {
                                BuzzLog.d("BuzzScreenApi", "pullContentConfig onResponse : " + response.toString());
                            }
                            // Any status other than "success" skips both merges but still falls
                            // through to set the pulled flag.
                            if (response.optString("status").equals("success")) {
                                // optString yields a nested value as text, which is parsed again;
                                // a missing key gives an empty string and skips this block.
                                String campaignResponse = response.optString("campaign");
                                if (!TextUtils.isEmpty(campaignResponse)) {
                                    JSONObject jsonObject = new JSONObject(campaignResponse);
                                    String bookmarkString = jsonObject.optString("bookmark");

                                    // An empty bookmark string becomes an empty list, because
                                    // splitting "" on commas would give one empty ID.
                                    if (mergeAndStoreIds("bookmarks", FeedContentConfig.getBookmarkList(), bookmarkString.isEmpty() ? Arrays.asList() : Arrays.asList(bookmarkString.split(",")))) {
                                        postCampaignConfig(context);
                                    }
                                }

                                String channelResponse = response.optString("channel");
                                if (!TextUtils.isEmpty(channelResponse)) {
                                    JSONObject jsonObject = new JSONObject(channelResponse);
                                    String followingString = jsonObject.optString("follow");
                                    String unfollowingString = jsonObject.optString("unfollow");

                                    // The non-short-circuit | makes both lists merge and store
                                    // even when the first call already returns true; the channel
                                    // config is posted once if either local list was non-empty.
                                    if (mergeAndStoreIds("following_channels", ChannelConfig.getFollowingList(), followingString.isEmpty() ? Arrays.asList() : Arrays.asList(followingString.split(",")))
                                            | mergeAndStoreIds("unfollowing_channels", ChannelConfig.getUnfollowingList(), unfollowingString.isEmpty() ? Arrays.asList() : Arrays.asList(unfollowingString.split(",")))) {
                                        postChannelConfig(context);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Set after every delivered response, including a non-success status or a
                        // JSON parse failure, so pullContentConfigsIfNecessary will not pull
                        // again; only the error path leaves it unset.
                        BuzzScreen.getInstance().getPreferenceStore().putBoolean("content_config_pulled", true);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are only logged; the pulled flag stays false, so the next
                        // pullContentConfigsIfNecessary call pulls again.
                        BuzzLog.e("BuzzScreenApi", "pullContentConfig", error);
                    }
                }
        ));
    }

    /**
     * Pulls only until a response has been handled, as recorded by the content_config_pulled
     * preference.
     */
    public static void pullContentConfigsIfNecessary(Context context) {
        if (BuzzScreen.getInstance().getPreferenceStore().getBoolean("content_config_pulled", false)) {
            return;
        }

        pullContentConfig(context);
    }
}
