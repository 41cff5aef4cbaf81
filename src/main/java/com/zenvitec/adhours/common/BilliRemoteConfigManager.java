/*
 * Wraps the Firebase Remote Config singleton. update applies the fetch settings and XML defaults,
 * fetches, activates on success, and always notifies the listener. The getters read typed values
 * by key, taking activated values or falling back to the XML defaults. The instance holds no state
 * of its own, so every instance reads the same shared values.
 */
package com.zenvitec.adhours.common;

import com.zenvitec.adhours.AppResources;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import javax.inject.Inject;

import org.json.JSONObject;

public class BilliRemoteConfigManager {
    public interface OnRemoteConfigCompleteListener {
        void onComplete();
    }

    @Inject public BilliRemoteConfigManager() {}

    private void applyFetchSettings() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(43200L) // 12 hours
                .build();
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings);
        // The XML defaults supply a value for any key the server has not provided.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(AppResources.xml.remote_config_defaults);
    }

    public void update(final OnRemoteConfigCompleteListener listener) {
        applyFetchSettings();
        // This fetch passes its own 3600-second limit, so for this call cached values older than
        // one hour are fetched again.
        long cacheExpiration = 3600; // 1 hour
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (task.isSuccessful()) {
                    // Fetched values reach the getters only after activate. A failed fetch leaves
                    // the earlier activated values or defaults in place.
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
                }

                // The listener is called whether the fetch succeeded or failed, and a null
                // listener is allowed.
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }

    public Boolean isShowWelcome() {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("show_welcome");
    }

    public Boolean isCarouselEnabled() {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("native2_carousel_enabled");
    }

    public int carouselRequestAdCount() {
        // The long value is narrowed to int, so anything above Integer.MAX_VALUE wraps around
        // instead of being clamped.
        return (int) com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("native2_carousel_request_ad_count");
    }

    public int getFlexAdMinVersion() {
        return (int) com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("flex_ad_min_version");
    }

    public BilliForceUpdateInfo getForceUpdateInfo() {
        try {
            // The value must be a JSON object with min_version, title, description, button and
            // market_url. Malformed or empty JSON, or any missing key, is logged and the method
            // returns null.
            String infoString = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString("force_update_info");
            JSONObject json = new JSONObject(infoString);
            return new BilliForceUpdateInfo(json.getInt("min_version"), json.getString("title"),
                    json.getString("description"), json.getString("button"), json.getString("market_url"));
        } catch (Exception e) {
            BilliLog.e("BilliRemoteConfigManage", "getForceUpdateInfo", e);
        }
        return null;
    }
}
