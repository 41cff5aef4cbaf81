/*
 * Sets the two privacy fields of a LockerService from their providers. injectMembers asks each
 * provider once, the privacy manager first and then the preference store, and writes the results
 * straight into the service's package-private fields. LockerService.onCreate has its component
 * inject before calling super.onCreate, so both fields are set before the base service starts its
 * own work.
 */
package com.zenvitec.buzzscreen.sdk;

import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManager;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockerService_MembersInjector implements MembersInjector<LockerService> {
    private final Provider<PrivacyManager> privacyManagerProvider;
    private final Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider;

    public LockerService_MembersInjector(Provider<PrivacyManager> privacyManagerProvider,
                                         Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider) {
        this.privacyManagerProvider = privacyManagerProvider;
        this.privacyPreferenceStoreProvider = privacyPreferenceStoreProvider;
    }

    public static MembersInjector<LockerService> create(Provider<PrivacyManager> privacyManagerProvider,
                                                        Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider) {
        return new LockerService_MembersInjector(privacyManagerProvider, privacyPreferenceStoreProvider);
    }

    @Override
    public void injectMembers(LockerService instance) {
        // Each call asks the providers again, so whether two services share one instance depends
        // on how the providers are scoped.
        injectPrivacyManager(instance, privacyManagerProvider.get());
        injectPrivacyPreferenceStore(instance, privacyPreferenceStoreProvider.get());
    }

    /**
     * Static so that a caller already holding an instance can set just this field; it needs the
     * same package because the field is package-private.
     */
    public static void injectPrivacyManager(LockerService instance, PrivacyManager privacyManager) {
        instance.privacyManager = privacyManager;
    }

    public static void injectPrivacyPreferenceStore(LockerService instance, PrivacyPreferenceStore privacyPreferenceStore) {
        instance.privacyPreferenceStore = privacyPreferenceStore;
    }
}
