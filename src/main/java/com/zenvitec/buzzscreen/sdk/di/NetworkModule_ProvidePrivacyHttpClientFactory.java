package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.privacy.data.network.PrivacyHttpClient;

import inject.DependencyFactory;
import inject.NullCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a PrivacyHttpClient from the Retrofit provider. The provider is called once per get() and
 * never in the constructor.
 */
public final class NetworkModule_ProvidePrivacyHttpClientFactory implements DependencyFactory<PrivacyHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePrivacyHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivacyHttpClient get() {
    return providePrivacyHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePrivacyHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePrivacyHttpClientFactory(retrofitProvider);
  }

  /**
   * Static path for a Retrofit that is already built.
   */
  public static PrivacyHttpClient providePrivacyHttpClient(Retrofit retrofit) {
    return NullCheck.checkNotNull(NetworkModule.INSTANCE.providePrivacyHttpClient(retrofit));
  }
}
