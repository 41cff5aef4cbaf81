/*
 * Builds RewardHttpClient objects for Dagger by reading a Retrofit from the stored provider on
 * each get and passing it to NetworkModule.provideRewardHttpClient. The static method gives the
 * same result to callers that already have a Retrofit.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.reward.network.RewardHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRewardHttpClientFactory implements Factory<RewardHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRewardHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardHttpClient get() {
    return provideRewardHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRewardHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRewardHttpClientFactory(retrofitProvider);
  }

  public static RewardHttpClient provideRewardHttpClient(Retrofit retrofit) {
    // The module's client is returned as is when non-null; null raises NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRewardHttpClient(retrofit));
  }
}
