/*
 * Builds EventDataSourceRetrofit for Dagger from two providers. get pulls an EventHttpClient and a
 * ParamsBuilder at call time and hands them to newInstance. Each get therefore yields a new data
 * source, while any sharing depends on the providers.
 */
package com.zenvitec.buzzscreen.sdk.tracker.data.datasource;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.tracker.network.EventHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDataSourceRetrofit_Factory implements Factory<EventDataSourceRetrofit>  {
  private final Provider<EventHttpClient> eventHttpClientProvider;

  private final Provider<ParamsBuilder> paramsBuilderProvider;

  public EventDataSourceRetrofit_Factory(
      Provider<EventHttpClient> eventHttpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    this.eventHttpClientProvider = eventHttpClientProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  @Override
  public EventDataSourceRetrofit get() {
    // Providers are queried on each call, not at construction.
    return newInstance(eventHttpClientProvider.get(), paramsBuilderProvider.get());
  }

  public static EventDataSourceRetrofit_Factory create(
      Provider<EventHttpClient> eventHttpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider) {
    // Static alternative to the constructor.
    return new EventDataSourceRetrofit_Factory(eventHttpClientProvider, paramsBuilderProvider);
  }

  public static EventDataSourceRetrofit newInstance(EventHttpClient eventHttpClient, ParamsBuilder paramsBuilder) {
    // Direct construction with ready values, bypassing the providers.
    return new EventDataSourceRetrofit(eventHttpClient, paramsBuilder);
  }
}
