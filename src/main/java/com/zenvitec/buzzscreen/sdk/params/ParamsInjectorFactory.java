package com.zenvitec.buzzscreen.sdk.params;

import android.content.Context;

import com.zenvitec.buzzcore.utils.params.ParamsInjector;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.locker.BuzzLocker;

/** Builds the params injectors of the parts that are made outside Dagger. */
public class ParamsInjectorFactory {
    /**
     * The feed's report requests carry the same collected params (app, unit, device, session key
     * from the SDK's preference store...) as the lock screen's own requests.
     */
    public static ParamsInjector createForFeed(Context context, PreferenceStore preferenceStore) {
        return BuzzLocker.getInstance().getLockScreenProvider().getParamsInjector();
    }
}
