/*
 * A Dagger Factory that builds a ConfigDataSourceRetrofit from a provider of the config HTTP
 * client and a provider of the params builder. create only wraps the two providers. get resolves
 * both providers and passes the results to newInstance, which calls the constructor.
 */
package com.zenvitec.buzzscreen.sdk.config.data;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.feed.network.ConfigHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigDataSourceRetrofit_Factory implements Factory {
  private final Provider<ConfigHttpClient> clientProvider;

  private final Provider<ParamsBuilder> paramsBuilderProvider;

  public ConfigDataSourceRetrofit_Factory(Provider<ConfigHttpClient> clientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    this.clientProvider = clientProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  @Override
  public ConfigDataSourceRetrofit get() {
    // Both providers are asked again on every call and a new data source is built each time; this
    // factory keeps no instance, so any sharing depends on what the providers return.
    return newInstance(clientProvider.get(), paramsBuilderProvider.get());
  }

  public static ConfigDataSourceRetrofit_Factory create(Provider<ConfigHttpClient> clientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    return new ConfigDataSourceRetrofit_Factory(clientProvider, paramsBuilderProvider);
  }

  /**
   * Builds the data source straight from dependencies that are already resolved, with no providers
   * involved.
   */
  public static ConfigDataSourceRetrofit newInstance(ConfigHttpClient client,
      ParamsBuilder paramsBuilder) {
    return new ConfigDataSourceRetrofit(client, paramsBuilder);
  }
}
