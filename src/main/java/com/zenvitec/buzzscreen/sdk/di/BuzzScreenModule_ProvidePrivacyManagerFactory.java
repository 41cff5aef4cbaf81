/*
 * Produces a PrivacyManager from three providers: an Android Context, a PrivacyPreferenceStore and
 * a FetchPrivacyPolicyUseCase. The factory holds only the providers. On each get it reads all
 * three and hands them to the BuzzScreenModule singleton's providePrivacyManager. The result goes
 * through checkNotNull, which either returns it or throws, so get never returns null.
 */
package com.zenvitec.buzzscreen.sdk.di;

import android.content.Context;

import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManager;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.buzzscreen.sdk.privacy.domain.FetchPrivacyPolicyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzScreenModule_ProvidePrivacyManagerFactory implements Factory<PrivacyManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider;

  private final Provider<FetchPrivacyPolicyUseCase> fetchPrivacyPolicyUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the three
   * dependencies.
   */
  public BuzzScreenModule_ProvidePrivacyManagerFactory(Provider<Context> contextProvider,
      Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider,
      Provider<FetchPrivacyPolicyUseCase> fetchPrivacyPolicyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.privacyPreferenceStoreProvider = privacyPreferenceStoreProvider;
    this.fetchPrivacyPolicyUseCaseProvider = fetchPrivacyPolicyUseCaseProvider;
  }

  @Override
  public PrivacyManager get() {
    // Each get reads every provider again and uses whatever objects they return at that moment. By
    // Java's left-to-right argument order, the context is read first, then the store, then the use
    // case.
    return providePrivacyManager(contextProvider.get(), privacyPreferenceStoreProvider.get(), fetchPrivacyPolicyUseCaseProvider.get());
  }

  public static BuzzScreenModule_ProvidePrivacyManagerFactory create(
      Provider<Context> contextProvider,
      Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider,
      Provider<FetchPrivacyPolicyUseCase> fetchPrivacyPolicyUseCaseProvider) {
    return new BuzzScreenModule_ProvidePrivacyManagerFactory(contextProvider, privacyPreferenceStoreProvider, fetchPrivacyPolicyUseCaseProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies. The result still passes
   * through Preconditions.
   */
  public static PrivacyManager providePrivacyManager(Context context,
      PrivacyPreferenceStore privacyPreferenceStore,
      FetchPrivacyPolicyUseCase fetchPrivacyPolicyUseCase) {
    return Preconditions.checkNotNull(BuzzScreenModule.INSTANCE.providePrivacyManager(context, privacyPreferenceStore, fetchPrivacyPolicyUseCase));
  }
}
