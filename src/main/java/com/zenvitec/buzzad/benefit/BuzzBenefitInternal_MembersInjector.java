/*
 * Fills BuzzBenefitInternal's privacy policy manager and remote config service fields from two
 * providers under Dagger's MembersInjector contract. injectMembers pulls one value from each
 * provider and hands it to a static setter that writes the package-visible field directly.
 */
package com.zenvitec.buzzad.benefit;

import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzBenefitInternal_MembersInjector implements MembersInjector<BuzzBenefitInternal> {
    private final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;
    private final Provider<BuzzAdBenefitRemoteConfigService> remoteConfigServiceProvider;

    public BuzzBenefitInternal_MembersInjector(Provider<PrivacyPolicyManager> privacyPolicyManagerProvider, Provider<BuzzAdBenefitRemoteConfigService> remoteConfigServiceProvider) {
        this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
        this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    }

    public static MembersInjector<BuzzBenefitInternal> create(Provider<PrivacyPolicyManager> privacyPolicyManagerProvider, Provider<BuzzAdBenefitRemoteConfigService> remoteConfigServiceProvider) {
        return new BuzzBenefitInternal_MembersInjector(privacyPolicyManagerProvider, remoteConfigServiceProvider);
    }

    /**
     * The value is stored without a null check. BuzzBenefitInternal.initRemoteConfigs calls
     * through this field, so it must be set before any session-ready broadcast arrives.
     */
    public static void injectBuzzAdBenefitRemoteConfigService(BuzzBenefitInternal buzzBenefitInternal, BuzzAdBenefitRemoteConfigService buzzAdBenefitRemoteConfigService) {
        buzzBenefitInternal.buzzAdBenefitRemoteConfigService = buzzAdBenefitRemoteConfigService;
    }

    public static void injectPrivacyPolicyManager(BuzzBenefitInternal buzzBenefitInternal, PrivacyPolicyManager privacyPolicyManager) {
        buzzBenefitInternal.privacyPolicyManager = privacyPolicyManager;
    }

    @Override
    public void injectMembers(BuzzBenefitInternal buzzBenefitInternal) {
        // The privacy policy manager is set first, then the remote config service. Each provider's
        // get() runs once per injected target.
        injectPrivacyPolicyManager(buzzBenefitInternal, this.privacyPolicyManagerProvider.get());
        injectBuzzAdBenefitRemoteConfigService(buzzBenefitInternal, this.remoteConfigServiceProvider.get());
    }
}
