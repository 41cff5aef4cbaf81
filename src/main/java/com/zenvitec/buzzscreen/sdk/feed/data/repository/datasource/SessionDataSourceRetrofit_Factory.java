/*
 * Supplies SessionDataSourceRetrofit instances to Dagger from a DeviceV3HttpClient, a
 * ParamsBuilder and a SessionCache. create stores the three providers. Each get reads them once,
 * in that order, and newInstance passes the values to the constructor. SessionCache is also the
 * input of SessionDataSourceCache_Factory, so both session data sources work on one cache object
 * whenever the binding hands out a single instance.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SessionCache;
import com.zenvitec.buzzscreen.sdk.feed.network.DeviceV3HttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionDataSourceRetrofit_Factory implements Factory<SessionDataSourceRetrofit> {
  private final Provider<DeviceV3HttpClient> deviceV3HttpClientProvider;

  private final Provider<ParamsBuilder> paramsBuilderProvider;

  /**
   * Read on every get, so each new data source receives the cache the binding supplies at that
   * moment.
   */
  private final Provider<SessionCache> sessionCacheProvider;

  public SessionDataSourceRetrofit_Factory(
      Provider<DeviceV3HttpClient> deviceV3HttpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider,
      Provider<SessionCache> sessionCacheProvider) {
    this.deviceV3HttpClientProvider = deviceV3HttpClientProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
    this.sessionCacheProvider = sessionCacheProvider;
  }

  public static SessionDataSourceRetrofit_Factory create(
      Provider<DeviceV3HttpClient> deviceV3HttpClientProvider,
      Provider<ParamsBuilder> paramsBuilderProvider,
      Provider<SessionCache> sessionCacheProvider) {
    return new SessionDataSourceRetrofit_Factory(deviceV3HttpClientProvider, paramsBuilderProvider, sessionCacheProvider);
  }

  public static SessionDataSourceRetrofit newInstance(DeviceV3HttpClient deviceV3HttpClient,
      ParamsBuilder paramsBuilder, SessionCache sessionCache) {
    return new SessionDataSourceRetrofit(deviceV3HttpClient, paramsBuilder, sessionCache);
  }

  @Override
  public SessionDataSourceRetrofit get() {
    return newInstance(deviceV3HttpClientProvider.get(), paramsBuilderProvider.get(), sessionCacheProvider.get());
  }
}
