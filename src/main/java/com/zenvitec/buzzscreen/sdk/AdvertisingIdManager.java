package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import javax.inject.Inject;

/**
 * Loads the advertising id and its limit-ad-tracking flag from Play services off the main thread
 * and keeps the last good values in the {@link PreferenceStore}.
 */
public class AdvertisingIdManager {
    static final String KEY_ADID = "adid";
    static final String KEY_LIMIT_AD_TRACKING = "is_limit_ad_tracking_enabled";

    public interface LoadCallback {
        void onLoaded(boolean success);
    }

    private final Context context;
    private final PreferenceStore preferenceStore;
    private volatile boolean loadedBySuccess;

    @Inject
    public AdvertisingIdManager(Context context, PreferenceStore preferenceStore) {
        this.context = context.getApplicationContext();
        this.preferenceStore = preferenceStore;
    }

    public String getAdid() {
        return preferenceStore.getString(KEY_ADID, "");
    }

    public boolean getIsLimitAdTrackingEnabled() {
        return preferenceStore.getBoolean(KEY_LIMIT_AD_TRACKING, false);
    }

    public boolean isLoadedBySuccess() {
        return loadedBySuccess;
    }

    /** Loads the id in the background; the callback, when given, runs on the main thread. */
    public void loadInfo(final LoadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (info != null && info.getId() != null) {
                        preferenceStore.putString(KEY_ADID, info.getId());
                        preferenceStore.putBoolean(KEY_LIMIT_AD_TRACKING, info.isLimitAdTrackingEnabled());
                        success = true;
                    }
                } catch (Throwable ignored) {
                    // Play services missing or unreachable: the stored values stay.
                }
                loadedBySuccess = success;
                if (callback != null) {
                    final boolean result = success;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(result);
                        }
                    });
                }
            }
        }).start();
    }
}
