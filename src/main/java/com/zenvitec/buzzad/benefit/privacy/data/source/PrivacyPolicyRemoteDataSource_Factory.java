/*
 * Dagger factory for PrivacyPolicyRemoteDataSource. Each get call fetches a Retrofit from the
 * stored provider and hands it to newInstance, which constructs a new data source per call. The
 * provider is not read until get runs.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrivacyPolicyRemoteDataSource_Factory implements Factory {
  private final Provider retrofitProvider;
  public PrivacyPolicyRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PrivacyPolicyRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PrivacyPolicyRemoteDataSource_Factory(retrofitProvider);
  }

  public static PrivacyPolicyRemoteDataSource newInstance(Retrofit retrofit) {
    return new PrivacyPolicyRemoteDataSource(retrofit);
  }

  @Override
  public PrivacyPolicyRemoteDataSource get() {
    return newInstance((Retrofit)retrofitProvider.get());
  }
}
