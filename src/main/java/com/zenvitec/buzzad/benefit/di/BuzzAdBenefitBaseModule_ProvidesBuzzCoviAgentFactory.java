/*
 * Supplies a BuzzCoviAgent from BuzzAdBenefitBaseModule.INSTANCE. The factory has no fields, so
 * create() hands out a single shared instance.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory implements Factory {
  @Override
  public BuzzCoviAgent get() {
    // Nothing is cached here: each get() returns whatever the module gives on that call.
    return providesBuzzCoviAgent();
  }

  public static BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzCoviAgent providesBuzzCoviAgent() {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.providesBuzzCoviAgent());
  }

  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory();
  }
}
