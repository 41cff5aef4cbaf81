/*
 * Dagger factory that builds a UnitLocalDataSource around a UnitCache from a provider. Because the
 * provider is typed to the UnitCache abstraction, the concrete cache comes from the binding. Each
 * get() resolves the provider again and returns a new data source.
 */
package com.zenvitec.lib.unit.data;

import com.zenvitec.lib.unit.data.cache.UnitCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnitLocalDataSource_Factory implements Factory<UnitLocalDataSource> {
  private final Provider<UnitCache> cacheProvider;

  public UnitLocalDataSource_Factory(Provider<UnitCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UnitLocalDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static UnitLocalDataSource_Factory create(Provider<UnitCache> cacheProvider) {
    return new UnitLocalDataSource_Factory(cacheProvider);
  }

  public static UnitLocalDataSource newInstance(UnitCache cache) {
    return new UnitLocalDataSource(cache);
  }
}
