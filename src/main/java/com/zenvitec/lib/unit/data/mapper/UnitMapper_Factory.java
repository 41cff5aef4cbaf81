/*
 * Builds UnitMapper objects from two injected providers: get() pulls a LockScreenSettingsMapper
 * and a UnitTypeMapper, then passes both to newInstance(). Unlike the no-argument factories,
 * create() returns a new factory on each call, because each factory must hold the providers it is
 * given.
 */
package com.zenvitec.lib.unit.data.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnitMapper_Factory implements Factory {
  private final Provider<LockScreenSettingsMapper> lockScreenSettingsMapperProvider;

  private final Provider<UnitTypeMapper> unitTypeMapperProvider;

  public UnitMapper_Factory(
      Provider<LockScreenSettingsMapper> lockScreenSettingsMapperProvider,
      Provider<UnitTypeMapper> unitTypeMapperProvider) {
    this.lockScreenSettingsMapperProvider = lockScreenSettingsMapperProvider;
    this.unitTypeMapperProvider = unitTypeMapperProvider;
  }

  @Override
  public UnitMapper get() {
    // The providers are queried on every get(), so whether mappers are shared between UnitMapper
    // instances depends on how those providers are scoped.
    return newInstance(lockScreenSettingsMapperProvider.get(), unitTypeMapperProvider.get());
  }

  public static UnitMapper_Factory create(
      Provider<LockScreenSettingsMapper> lockScreenSettingsMapperProvider,
      Provider<UnitTypeMapper> unitTypeMapperProvider) {
    return new UnitMapper_Factory(lockScreenSettingsMapperProvider, unitTypeMapperProvider);
  }

  /**
   * Direct construction path, usable without providers when the caller already has both mappers.
   */
  public static UnitMapper newInstance(LockScreenSettingsMapper lockScreenSettingsMapper,
      UnitTypeMapper unitTypeMapper) {
    return new UnitMapper(lockScreenSettingsMapper, unitTypeMapper);
  }
}
