/*
 * Gives the injector a ChannelHttpClient. get() reads the Retrofit provider on every call and
 * passes the result through the static provideChannelHttpClient to NetworkModule.INSTANCE. The
 * static method can also be called directly with a Retrofit, without a factory instance.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.feed.network.ChannelHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideChannelHttpClientFactory implements Factory<ChannelHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChannelHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelHttpClient get() {
    return provideChannelHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideChannelHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChannelHttpClientFactory(retrofitProvider);
  }

  public static ChannelHttpClient provideChannelHttpClient(Retrofit retrofit) {
    // Null results are rejected with a NullPointerException, so callers can rely on a non-null
    // ChannelHttpClient.
    return Preconditions.checkNotNull(
        NetworkModule.INSTANCE.provideChannelHttpClient(retrofit));
  }
}
