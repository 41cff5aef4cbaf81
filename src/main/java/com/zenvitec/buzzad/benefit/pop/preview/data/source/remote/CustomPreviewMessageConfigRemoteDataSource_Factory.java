/*
 * Dagger factory for CustomPreviewMessageConfigRemoteDataSource that wires in the Retrofit
 * interface CustomPreviewMessageHttpClient. get() resolves the client from its provider and passes
 * it to newInstance, which constructs the data source.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.source.remote;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomPreviewMessageConfigRemoteDataSource_Factory implements Factory<CustomPreviewMessageConfigRemoteDataSource> {
  private final Provider<CustomPreviewMessageHttpClient> clientProvider;

  public CustomPreviewMessageConfigRemoteDataSource_Factory(
      Provider<CustomPreviewMessageHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CustomPreviewMessageConfigRemoteDataSource get() {
    // The provider is queried on each get(), and each call yields a new data source around
    // whatever client it returns.
    return newInstance(clientProvider.get());
  }

  public static CustomPreviewMessageConfigRemoteDataSource_Factory create(
      Provider<CustomPreviewMessageHttpClient> clientProvider) {
    return new CustomPreviewMessageConfigRemoteDataSource_Factory(clientProvider);
  }

  public static CustomPreviewMessageConfigRemoteDataSource newInstance(
      CustomPreviewMessageHttpClient client) {
    return new CustomPreviewMessageConfigRemoteDataSource(client);
  }
}
