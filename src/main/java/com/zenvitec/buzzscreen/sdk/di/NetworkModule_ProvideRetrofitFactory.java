/*
 * Produces the Retrofit for Dagger from an Android Context and a PrivacyPreferenceStore, leaving
 * the actual setup to NetworkModule.provideRetrofit. Both providers are read on each get, the
 * context first, and the pair is passed on. Because this class is a Dagger factory and thus a
 * Provider<Retrofit>, it can be handed to any of the HTTP client factories here, since each takes
 * a Provider<Retrofit>.
 */
package com.zenvitec.buzzscreen.sdk.di;

import android.content.Context;

import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Context> contextProvider,
      Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider) {
    this.contextProvider = contextProvider;
    this.privacyPreferenceStoreProvider = privacyPreferenceStoreProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is fetched until this call, so neither the context nor the store is needed when the
    // factory is built.
    return provideRetrofit(contextProvider.get(), privacyPreferenceStoreProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Context> contextProvider,
      Provider<PrivacyPreferenceStore> privacyPreferenceStoreProvider) {
    return new NetworkModule_ProvideRetrofitFactory(contextProvider, privacyPreferenceStoreProvider);
  }

  public static Retrofit provideRetrofit(Context context,
      PrivacyPreferenceStore privacyPreferenceStore) {
    // A null Retrofit from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRetrofit(context, privacyPreferenceStore));
  }
}
