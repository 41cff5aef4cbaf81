/*
 * Supplies the ConversionServiceApi binding for Dagger: get() takes a Retrofit from the held
 * provider and passes it to the static provideRewardServiceApi, which asks the NetworkModule
 * singleton to build the service.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.model.conversion.data.ConversionServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRewardServiceApiFactory implements Factory {
  private final Provider<Retrofit> provider;

  public NetworkModule_ProvideRewardServiceApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static NetworkModule_ProvideRewardServiceApiFactory create(
      Provider<Retrofit> provider) {
    return new NetworkModule_ProvideRewardServiceApiFactory(provider);
  }

  public static ConversionServiceApi provideRewardServiceApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a bad binding fails here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRewardServiceApi(retrofit));
  }

  @Override
  public ConversionServiceApi get() {
    return provideRewardServiceApi(provider.get());
  }
}
