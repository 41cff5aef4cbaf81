package com.zenvitec.buzzscreen.sdk;

import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManager;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.locker.BuzzLocker;
import com.zenvitec.locker.BuzzLockerService;

/**
 * The SDK's locker service: the locker's service with the SDK's privacy state injected, so that
 * the lock screen and its requests follow the user's consent.
 */
public class LockerService extends BuzzLockerService {
    // Filled by LockerService_MembersInjector.
    PrivacyManager privacyManager;
    PrivacyPreferenceStore privacyPreferenceStore;

    @Override
    public void onCreate() {
        BuzzLocker.getInstance().getBuzzScreenComponent().inject(this);
        super.onCreate();
    }
}
