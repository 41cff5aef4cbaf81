/*
 * Supplies a ReportHttpClient to Dagger by feeding a Retrofit from the stored provider into
 * NetworkModule.provideReportHttpClient on every get.
 */
package com.zenvitec.buzzscreen.sdk.di;

import com.zenvitec.buzzscreen.sdk.report.network.ReportHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReportHttpClientFactory implements Factory<ReportHttpClient> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the provider; no Retrofit is requested until get runs.
   */
  public NetworkModule_ProvideReportHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportHttpClient get() {
    // Each call repeats the provider read and the module call, so nothing from an earlier get is
    // reused by this factory.
    return provideReportHttpClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideReportHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReportHttpClientFactory(retrofitProvider);
  }

  public static ReportHttpClient provideReportHttpClient(Retrofit retrofit) {
    // A null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideReportHttpClient(retrofit));
  }
}
