/*
 * Dagger factory that builds UserReferralDataSourceRetrofit from a UserReferralHttpClient
 * provider. create stores the provider, and newInstance is the direct constructor path that get()
 * also uses.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.datasource;

import com.zenvitec.buzzscreen.sdk.userreferral.network.UserReferralHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserReferralDataSourceRetrofit_Factory implements Factory {
  private final Provider<UserReferralHttpClient> clientProvider;

  public UserReferralDataSourceRetrofit_Factory(Provider<UserReferralHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserReferralDataSourceRetrofit get() {
    // The client is fetched from the provider on each call, and each call builds a new data source
    // around it.
    return newInstance(clientProvider.get());
  }

  public static UserReferralDataSourceRetrofit_Factory create(
      Provider<UserReferralHttpClient> clientProvider) {
    return new UserReferralDataSourceRetrofit_Factory(clientProvider);
  }

  public static UserReferralDataSourceRetrofit newInstance(UserReferralHttpClient client) {
    return new UserReferralDataSourceRetrofit(client);
  }
}
