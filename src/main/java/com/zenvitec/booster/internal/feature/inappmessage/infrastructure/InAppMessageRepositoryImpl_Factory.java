/*
 * Produces an InAppMessageRepositoryImpl whose only dependency is a RemoteInAppMessageDataSource.
 * That data source is itself built from the API and a supported-type string by its own factory in
 * this package. Every get() reads the provider and returns a new repository.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppMessageRepositoryImpl_Factory implements Factory<InAppMessageRepositoryImpl> {
  private final Provider<RemoteInAppMessageDataSource> remoteDataSourceProvider;

  public InAppMessageRepositoryImpl_Factory(
      Provider<RemoteInAppMessageDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InAppMessageRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static InAppMessageRepositoryImpl_Factory create(
      Provider<RemoteInAppMessageDataSource> remoteDataSourceProvider) {
    return new InAppMessageRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  /**
   * Wraps the given data source directly. The repository receives no API or type string of its
   * own; it gets them only through this source.
   */
  public static InAppMessageRepositoryImpl newInstance(
      RemoteInAppMessageDataSource remoteDataSource) {
    return new InAppMessageRepositoryImpl(remoteDataSource);
  }
}
