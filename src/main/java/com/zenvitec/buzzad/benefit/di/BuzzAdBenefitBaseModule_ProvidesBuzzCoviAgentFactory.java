package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;

import j9.c_2;
import j9.f_2;

/**
 * Takes no inputs, so the shared INSTANCE is enough; any reuse of BuzzCoviAgent is up to
 * BuzzAdBenefitBaseModule, not this factory.
 */
public final class BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory implements c_2 {
  @Override
  public BuzzCoviAgent get() {
    return providesBuzzCoviAgent();
  }

  public static BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuzzCoviAgent providesBuzzCoviAgent() {
    return (BuzzCoviAgent) f_2.f(BuzzAdBenefitBaseModule.INSTANCE.providesBuzzCoviAgent());
  }

  private abstract static class InstanceHolder {
    private static final BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory INSTANCE = new BuzzAdBenefitBaseModule_ProvidesBuzzCoviAgentFactory();
  }
}
