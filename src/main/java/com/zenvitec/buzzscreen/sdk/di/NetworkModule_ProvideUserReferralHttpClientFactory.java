/*
 * Supplies a UserReferralHttpClient by resolving the Retrofit provider in get() and passing it to
 * the static provideUserReferralHttpClient. That method forwards the call to
 * NetworkModule.INSTANCE. The provider is resolved only inside get(), never in create() or the
 * constructor.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.userreferral.network.UserReferralHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideUserReferralHttpClientFactory implements Factory<UserReferralHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserReferralHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserReferralHttpClient get() {
    return provideUserReferralHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserReferralHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserReferralHttpClientFactory(retrofitProvider);
  }

  public static UserReferralHttpClient provideUserReferralHttpClient(Retrofit retrofit) {
    // checkNotNull turns a null client from the module into an immediate NullPointerException.
    return Preconditions.checkNotNull(
        NetworkModule.INSTANCE.provideUserReferralHttpClient(retrofit));
  }
}
