/*
 * Builds FlexAdRepositoryImpl objects around a FlexAdNetworkDataSource. The provider is stored at
 * construction, and get() resolves it and delegates to newInstance(), which callers may also
 * invoke directly with a data source.
 */
package com.zenvitec.buzzad.benefit.core.flexad.data.repository;

import com.zenvitec.buzzad.benefit.core.flexad.data.source.FlexAdNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlexAdRepositoryImpl_Factory implements Factory {
  private final Provider<FlexAdNetworkDataSource> flexAdNetworkDataSourceProvider;

  public FlexAdRepositoryImpl_Factory(
      Provider<FlexAdNetworkDataSource> flexAdNetworkDataSourceProvider) {
    this.flexAdNetworkDataSourceProvider = flexAdNetworkDataSourceProvider;
  }

  public static FlexAdRepositoryImpl_Factory create(
      Provider<FlexAdNetworkDataSource> flexAdNetworkDataSourceProvider) {
    return new FlexAdRepositoryImpl_Factory(flexAdNetworkDataSourceProvider);
  }

  public static FlexAdRepositoryImpl newInstance(
      FlexAdNetworkDataSource flexAdNetworkDataSource) {
    // Returns a fresh repository on every call, so repository state is not shared between separate
    // get() results.
    return new FlexAdRepositoryImpl(flexAdNetworkDataSource);
  }

  @Override
  public FlexAdRepositoryImpl get() {
    // The data source provider is asked once per call.
    return newInstance(flexAdNetworkDataSourceProvider.get());
  }
}
