/*
 * Supplies instances of the data-layer BenefitSettingsMapper; one lazily created factory is
 * shared, and each get returns a new mapper.
 */
package com.zenvitec.lib.unit.data.mapper;

import dagger.internal.Factory;
public final class BenefitSettingsMapper_Factory implements Factory {
  @Override
  public BenefitSettingsMapper get() {
    return newInstance();
  }

  public static BenefitSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitSettingsMapper newInstance() {
    return new BenefitSettingsMapper();
  }

  private abstract static class InstanceHolder {
    private static final BenefitSettingsMapper_Factory INSTANCE = new BenefitSettingsMapper_Factory();
  }
}
