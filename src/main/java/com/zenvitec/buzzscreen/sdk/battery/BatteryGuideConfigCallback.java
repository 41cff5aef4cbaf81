/*
 * Receives the result of the config request made after the advertising ID loads. It stores the
 * returned configs in the locker's preference store, then schedules the guide through the owner's
 * manager, activity and view.
 */
package com.zenvitec.buzzscreen.sdk.battery;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.locker.BuzzLocker;

import java.util.List;

class BatteryGuideConfigCallback implements RequestCallback {
    final BatteryGuideManager.AdvertisingIdLoadCallback owner;

    BatteryGuideConfigCallback(BatteryGuideManager.AdvertisingIdLoadCallback owner) {
        this.owner = owner;
    }

    public void saveConfigs(List configs) {
        BuzzLocker.getInstance().getLockScreenProvider().getConfigPreferenceStore().setConfigs(configs);
        owner.manager.showGuideDelayed(owner.activity, owner.view, 1000L);
    }

    @Override
    public void onSuccess(Object result) {
        this.saveConfigs((List) result);
    }

    /**
     * A failed request stores nothing and shows no guide.
     */
    @Override
    public void onFailure(Throwable throwable) {
    }
}
