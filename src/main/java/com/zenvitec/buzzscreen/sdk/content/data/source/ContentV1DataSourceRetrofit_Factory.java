/*
 * A Dagger Factory that builds a ContentV1DataSourceRetrofit around the ContentV1HttpClient
 * supplied by its provider; create only wraps that provider.
 */
package com.zenvitec.buzzscreen.sdk.content.data.source;

import com.zenvitec.buzzscreen.sdk.content.ContentV1HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentV1DataSourceRetrofit_Factory implements Factory {
  private final Provider<ContentV1HttpClient> clientProvider;

  public ContentV1DataSourceRetrofit_Factory(Provider<ContentV1HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ContentV1DataSourceRetrofit get() {
    // Builds a new data source per call; the client comes from the provider each time, so any
    // sharing of the client is up to that provider.
    return newInstance(clientProvider.get());
  }

  public static ContentV1DataSourceRetrofit_Factory create(
      Provider<ContentV1HttpClient> clientProvider) {
    return new ContentV1DataSourceRetrofit_Factory(clientProvider);
  }

  public static ContentV1DataSourceRetrofit newInstance(ContentV1HttpClient client) {
    return new ContentV1DataSourceRetrofit(client);
  }
}
