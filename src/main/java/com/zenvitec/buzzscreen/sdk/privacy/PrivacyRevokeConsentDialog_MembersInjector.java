/*
 * Fills PrivacyRevokeConsentDialog's package-private privacyManager and postPrivacyPolicyUseCase
 * fields for Dagger. The providers are kept from construction. injectMembers takes one value from
 * each, privacyManager first, then the use case, and writes them through the static setters.
 * RevokeConsentClickListener reads postPrivacyPolicyUseCase, so it must be set before confirm is
 * tapped.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import com.zenvitec.buzzscreen.sdk.privacy.domain.PostPrivacyPolicyUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyRevokeConsentDialog_MembersInjector implements MembersInjector {
    private final Provider privacyManagerProvider;
    private final Provider postPrivacyPolicyUseCaseProvider;

    public PrivacyRevokeConsentDialog_MembersInjector(Provider<PrivacyManager> privacyManagerProvider, Provider<PostPrivacyPolicyUseCase> postPrivacyPolicyUseCaseProvider) {
        this.privacyManagerProvider = privacyManagerProvider;
        this.postPrivacyPolicyUseCaseProvider = postPrivacyPolicyUseCaseProvider;
    }

    public static MembersInjector create(Provider<PrivacyManager> privacyManagerProvider, Provider<PostPrivacyPolicyUseCase> postPrivacyPolicyUseCaseProvider) {
        return new PrivacyRevokeConsentDialog_MembersInjector(privacyManagerProvider, postPrivacyPolicyUseCaseProvider);
    }

    /**
     * The static setters write the fields directly, so they can be used without an injector
     * instance.
     */
    public static void injectPostPrivacyPolicyUseCase(PrivacyRevokeConsentDialog instance, PostPrivacyPolicyUseCase postPrivacyPolicyUseCase) {
        instance.postPrivacyPolicyUseCase = postPrivacyPolicyUseCase;
    }

    public static void injectPrivacyManager(PrivacyRevokeConsentDialog instance, PrivacyManager privacyManager) {
        instance.privacyManager = privacyManager;
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridge for the raw MembersInjector interface. A non-dialog argument fails the cast with
        // ClassCastException.
        injectMembers((PrivacyRevokeConsentDialog) instance);
    }

    public void injectMembers(PrivacyRevokeConsentDialog instance) {
        injectPrivacyManager(instance, (PrivacyManager) this.privacyManagerProvider.get());
        injectPostPrivacyPolicyUseCase(instance, (PostPrivacyPolicyUseCase) this.postPrivacyPolicyUseCaseProvider.get());
    }
}
