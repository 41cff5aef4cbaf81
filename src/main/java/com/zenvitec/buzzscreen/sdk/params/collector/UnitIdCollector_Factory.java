/*
 * Builds UnitIdCollector objects from a String provider. get() pulls the id string from that
 * provider and passes it through newInstance to the constructor.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitIdCollector_Factory implements Factory<UnitIdCollector> {
  private final Provider<String> unitIdProvider;

  public UnitIdCollector_Factory(Provider<String> unitIdProvider) {
    this.unitIdProvider = unitIdProvider;
  }

  public static UnitIdCollector_Factory create(Provider<String> unitIdProvider) {
    return new UnitIdCollector_Factory(unitIdProvider);
  }

  public static UnitIdCollector newInstance(String unitId) {
    return new UnitIdCollector(unitId);
  }

  @Override
  public UnitIdCollector get() {
    return newInstance(unitIdProvider.get());
  }
}
