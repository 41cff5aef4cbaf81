/*
 * Fills Feed's two @Inject fields from providers. injectMembers takes a value from the session use
 * case provider and then from the privacy store provider, and assigns each one through a static
 * setter. A fresh get() is made on each provider per injectMembers call, and nothing is kept in
 * this class between calls.
 */
package com.zenvitec.buzzscreen.sdk.feed;

import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.InitializeSessionUsecase;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Feed_MembersInjector implements MembersInjector<Feed> {
  private final Provider<InitializeSessionUsecase> initializeSessionUsecaseProvider;

  private final Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider;

  public Feed_MembersInjector(Provider<InitializeSessionUsecase> initializeSessionUsecaseProvider, Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider) {
    this.initializeSessionUsecaseProvider = initializeSessionUsecaseProvider;
    this.privacyPreferenceStoreProvider = privacyPreferenceStoreProvider;
  }

  public static MembersInjector<Feed> create(Provider<InitializeSessionUsecase> initializeSessionUsecaseProvider, Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider) {
    return new Feed_MembersInjector(initializeSessionUsecaseProvider, privacyPreferenceStoreProvider);
  }

  @Override
  public void injectMembers(Feed instance) {
    injectInitializeSessionUsecase(instance, initializeSessionUsecaseProvider.get());
    injectPrivacyPreferenceStore(instance, privacyPreferenceStoreProvider.get());
  }

  // The static setters assign the fields directly. This only compiles because the fields are
  // package-visible and this class sits in the same package as Feed.
  public static void injectInitializeSessionUsecase(Feed instance,
      InitializeSessionUsecase initializeSessionUsecase) {
    instance.initializeSessionUsecase = initializeSessionUsecase;
  }

  public static void injectPrivacyPreferenceStore(Feed instance,
      PrivacyPreferenceStore privacyPreferenceStore) {
    instance.privacyPreferenceStore = privacyPreferenceStore;
  }
}
