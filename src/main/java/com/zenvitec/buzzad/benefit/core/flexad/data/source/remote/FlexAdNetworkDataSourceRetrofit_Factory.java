/*
 * Builds FlexAdNetworkDataSourceRetrofit objects from four providers: an Android Context, an app
 * id string, an AuthManager and a Retrofit instance. The constructor or create() stores the
 * providers without using them. get() resolves all four and passes them to newInstance(), which
 * calls the data source constructor. newInstance() also accepts ready values for direct wiring.
 */
package com.zenvitec.buzzad.benefit.core.flexad.data.source.remote;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlexAdNetworkDataSourceRetrofit_Factory implements Factory {
  private final Provider<Context> contextProvider;

  /**
   * Matched by position, not by name: the second constructor parameter feeds this field and,
   * through get(), the appId argument.
   */
  private final Provider<String> appIdProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Retrofit> retrofitProvider;

  public FlexAdNetworkDataSourceRetrofit_Factory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<AuthManager> authManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.authManagerProvider = authManagerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static FlexAdNetworkDataSourceRetrofit_Factory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<AuthManager> authManagerProvider,
      Provider<Retrofit> retrofitProvider) {
    // Parameter order mirrors the constructor; every call returns a new factory.
    return new FlexAdNetworkDataSourceRetrofit_Factory(contextProvider, appIdProvider, authManagerProvider, retrofitProvider);
  }

  public static FlexAdNetworkDataSourceRetrofit newInstance(Context context, String appId,
      AuthManager authManager, Retrofit retrofit) {
    // Uses new, so every call gives a separate data source even with identical arguments.
    return new FlexAdNetworkDataSourceRetrofit(context, appId, authManager, retrofit);
  }

  @Override
  public FlexAdNetworkDataSourceRetrofit get() {
    // Providers are queried left to right, Context first and Retrofit last; if one throws, the
    // rest are skipped and no data source is built.
    return newInstance(contextProvider.get(), appIdProvider.get(), authManagerProvider.get(), retrofitProvider.get());
  }
}
