/*
 * Dagger factory for the header map. get fetches the BuzzAdBenefitCore from its provider and
 * passes it to PopModule.provideHeader, whose result must not be null.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopModule_ProvideHeaderFactory implements Factory<Map<String, String>> {
  private final PopModule module;

  private final Provider<BuzzAdBenefitCore> coreProvider;

  public PopModule_ProvideHeaderFactory(PopModule module,
      Provider<BuzzAdBenefitCore> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideHeader(module, coreProvider.get());
  }

  public static PopModule_ProvideHeaderFactory create(PopModule module,
      Provider<BuzzAdBenefitCore> coreProvider) {
    return new PopModule_ProvideHeaderFactory(module, coreProvider);
  }

  public static Map<String, String> provideHeader(PopModule instance, BuzzAdBenefitCore core) {
    // A null map from the module makes checkNotNullFromProvides throw NullPointerException rather
    // than inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideHeader(core));
  }
}
