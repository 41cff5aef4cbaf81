/*
 * Supplies BenefitSettingsMapper instances for injection; create returns one shared factory, and
 * each get call builds a fresh mapper.
 */
package com.zenvitec.buzzad.benefit.core.unit;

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

  /**
   * The nested class is loaded only on the first create call, which sets up the stateless
   * singleton factory lazily.
   */
  private abstract static class InstanceHolder {
    private static final BenefitSettingsMapper_Factory INSTANCE = new BenefitSettingsMapper_Factory();
  }
}
