/*
 * Supplies the device's advertising ID. A non-empty stored ID is reused when this instance fetched
 * less than six hours ago. Otherwise the ID is fetched on a new thread, and the ID and the
 * limit-tracking flag are saved to preferences before the listener is called.
 */
package com.zenvitec.adhours.common.util;

import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdidLoader{

    public interface AdidLoadListener{
        void onLoaded(String ADID);
        void onError();
    }

    /**
     * Epoch seconds when this instance last started a fetch. It starts at 0 and is kept only in
     * memory, so the first load on a new instance always fetches.
     */
    int lastLoadTime = 0;

    public AdidLoader(BilliApp app, BilliPreference preference){
        this.app = app;
        this.preference = preference;
    }

    BilliApp app;

    private final BilliPreference preference;

    public void load(AdidLoadListener callback) {
        int now =  TimeUtil.getCurrentTimestamp();

        String adid = this.preference.getAdvertisingID();
        if(adid.length() > 0) {

            // The window is 21600 seconds. With lastLoadTime 1000, a call at 22000 returns the
            // stored ID and a call at 22600 fetches again.
            if (now < lastLoadTime + 60 * 60 * 6) {
                if(callback != null)
                    callback.onLoaded(adid);

                return;
            }
        }

        // Set before the fetch runs, so a failed fetch still restarts the window and any older
        // stored ID is served until it ends.
        lastLoadTime = now;

        // getAdvertisingIdInfo blocks, so it runs off the caller's thread. Here the listener is
        // called on this new thread, while the cached path calls it on the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(app);
                    String id = idInfo.getId();
                    BilliLog.d("loadAdvertisingID", id);
                    preference.setAdvertisingID(id);

                    boolean isLimitAdTrackingEnabled = idInfo.isLimitAdTrackingEnabled();
                    preference.setIsLimitAdTrackingEnabled(isLimitAdTrackingEnabled);

                    if (callback != null)
                        callback.onLoaded(id);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null)
                        callback.onError();
                }
            }
        }).start();
    }
}
