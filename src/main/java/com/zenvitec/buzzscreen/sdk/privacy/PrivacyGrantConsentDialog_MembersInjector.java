/*
 * Fills the package-private dependency fields of PrivacyGrantConsentDialog for Dagger. The two
 * providers are kept from construction. injectMembers asks each provider for a value and writes it
 * through the static inject methods, first postPrivacyPolicyUseCase, then userProfile. The
 * dialog's fields stay null until an instance is passed through injectMembers or the static
 * setters.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import com.zenvitec.buzzscreen.sdk.UserProfile;
import com.zenvitec.buzzscreen.sdk.privacy.domain.PostPrivacyPolicyUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyGrantConsentDialog_MembersInjector implements MembersInjector {
    private final Provider postPrivacyPolicyUseCaseProvider;
    private final Provider userProfileProvider;

    public PrivacyGrantConsentDialog_MembersInjector(Provider<PostPrivacyPolicyUseCase> postPrivacyPolicyUseCaseProvider, Provider<UserProfile> userProfileProvider) {
        this.postPrivacyPolicyUseCaseProvider = postPrivacyPolicyUseCaseProvider;
        this.userProfileProvider = userProfileProvider;
    }

    public static MembersInjector create(Provider<PostPrivacyPolicyUseCase> postPrivacyPolicyUseCaseProvider, Provider<UserProfile> userProfileProvider) {
        return new PrivacyGrantConsentDialog_MembersInjector(postPrivacyPolicyUseCaseProvider, userProfileProvider);
    }

    /**
     * The static setters write straight into the dialog's fields, so they work without an injector
     * instance.
     */
    public static void injectPostPrivacyPolicyUseCase(PrivacyGrantConsentDialog instance, PostPrivacyPolicyUseCase postPrivacyPolicyUseCase) {
        instance.postPrivacyPolicyUseCase = postPrivacyPolicyUseCase;
    }

    public static void injectUserProfile(PrivacyGrantConsentDialog instance, UserProfile userProfile) {
        instance.userProfile = userProfile;
    }

    @Override
    public void injectMembers(Object instance) {
        // This overload serves the raw MembersInjector interface. The cast throws
        // ClassCastException for anything that is not a PrivacyGrantConsentDialog.
        injectMembers((PrivacyGrantConsentDialog) instance);
    }

    public void injectMembers(PrivacyGrantConsentDialog instance) {
        injectPostPrivacyPolicyUseCase(instance, (PostPrivacyPolicyUseCase) this.postPrivacyPolicyUseCaseProvider.get());
        injectUserProfile(instance, (UserProfile) this.userProfileProvider.get());
    }
}
