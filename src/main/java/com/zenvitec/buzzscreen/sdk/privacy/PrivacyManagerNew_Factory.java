/*
 * Produces PrivacyManagerNew instances for Dagger from providers of a Context, a
 * PrivacyPreferenceStore and a FetchPrivacyPolicyUseCase. create wraps the three providers in a
 * factory. get() draws one value from each provider in constructor order and routes them through
 * newInstance, which calls the constructor. Nothing is cached, so each get() builds a new manager.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import android.content.Context;

import com.zenvitec.buzzscreen.sdk.privacy.domain.FetchPrivacyPolicyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyManagerNew_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider privacyPreferenceStoreProvider;
    private final Provider fetchPrivacyPolicyUseCaseProvider;

    public PrivacyManagerNew_Factory(Provider<Context> contextProvider, Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider, Provider<FetchPrivacyPolicyUseCase> fetchPrivacyPolicyUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.privacyPreferenceStoreProvider = privacyPreferenceStoreProvider;
        this.fetchPrivacyPolicyUseCaseProvider = fetchPrivacyPolicyUseCaseProvider;
    }

    public static PrivacyManagerNew_Factory create(Provider<Context> contextProvider, Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider, Provider<FetchPrivacyPolicyUseCase> fetchPrivacyPolicyUseCaseProvider) {
        return new PrivacyManagerNew_Factory(contextProvider, privacyPreferenceStoreProvider, fetchPrivacyPolicyUseCaseProvider);
    }

    public static PrivacyManagerNew newInstance(Context context, PrivacyPreferenceStore privacyPreferenceStore, FetchPrivacyPolicyUseCase fetchPrivacyPolicyUseCase) {
        return new PrivacyManagerNew(context, privacyPreferenceStore, fetchPrivacyPolicyUseCase);
    }

    @Override
    public PrivacyManagerNew get() {
        // The fields are raw Provider, so each value is cast to the matching parameter type. A
        // mismatched provider fails here with ClassCastException rather than at construction.
        return newInstance((Context) this.contextProvider.get(), (PrivacyPreferenceStore) this.privacyPreferenceStoreProvider.get(), (FetchPrivacyPolicyUseCase) this.fetchPrivacyPolicyUseCaseProvider.get());
    }
}
