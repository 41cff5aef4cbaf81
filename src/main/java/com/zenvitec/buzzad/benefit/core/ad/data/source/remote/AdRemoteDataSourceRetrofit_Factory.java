/*
 * Supplies AdRemoteDataSourceRetrofit objects through Dagger's Factory interface from three stored
 * providers: an Android Context, an app id String and a Retrofit instance. Their values are passed
 * straight to the data source constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdRemoteDataSourceRetrofit_Factory implements Factory<AdRemoteDataSourceRetrofit> {
  private final Provider<Context> contextProvider;

  /**
   * Typed only as String, so the factory cannot tell this value from any other string. It forwards
   * whatever the provider yields as the second constructor argument.
   */
  private final Provider<String> appIdProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AdRemoteDataSourceRetrofit_Factory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdRemoteDataSourceRetrofit get() {
    // Arguments are fetched left to right (context, app id, Retrofit), and a new data source is
    // built on every call.
    return newInstance(contextProvider.get(), appIdProvider.get(), retrofitProvider.get());
  }

  public static AdRemoteDataSourceRetrofit_Factory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<Retrofit> retrofitProvider) {
    return new AdRemoteDataSourceRetrofit_Factory(contextProvider, appIdProvider, retrofitProvider);
  }

  public static AdRemoteDataSourceRetrofit newInstance(Context context, String appId,
      Retrofit retrofit) {
    return new AdRemoteDataSourceRetrofit(context, appId, retrofit);
  }
}
