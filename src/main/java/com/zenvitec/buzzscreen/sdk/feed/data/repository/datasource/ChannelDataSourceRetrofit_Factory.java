/*
 * Supplies ChannelDataSourceRetrofit instances to Dagger by combining a ChannelHttpClient with a
 * ParamsBuilder. create stores both providers. Each get reads the client provider, then the params
 * provider, and newInstance hands the two values to the constructor in that order. newInstance can
 * also be used on its own when both dependencies are already available.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.feed.network.ChannelHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChannelDataSourceRetrofit_Factory implements Factory<ChannelDataSourceRetrofit> {
  private final Provider<ChannelHttpClient> channelHttpClientProvider;

  private final Provider<ParamsBuilder> paramsBuilderProvider;

  public ChannelDataSourceRetrofit_Factory(Provider<ChannelHttpClient> channelHttpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    this.channelHttpClientProvider = channelHttpClientProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  public static ChannelDataSourceRetrofit_Factory create(
      Provider<ChannelHttpClient> channelHttpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    return new ChannelDataSourceRetrofit_Factory(channelHttpClientProvider, paramsBuilderProvider);
  }

  public static ChannelDataSourceRetrofit newInstance(ChannelHttpClient channelHttpClient,
      ParamsBuilder paramsBuilder) {
    return new ChannelDataSourceRetrofit(channelHttpClient, paramsBuilder);
  }

  @Override
  public ChannelDataSourceRetrofit get() {
    // Java evaluates arguments left to right, so the client provider is always queried before the
    // params provider.
    return newInstance(channelHttpClientProvider.get(), paramsBuilderProvider.get());
  }
}
