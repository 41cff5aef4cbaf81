/*
 * Creates a HeaderBuilder for the current app id. get() reads the id from its provider and hands
 * it to BuzzAdBenefitBaseModule.INSTANCE.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.lib.header.HeaderBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory implements Factory {
  private final Provider<String> appIdProvider;

  public BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory(Provider<String> appIdProvider) {
    this.appIdProvider = appIdProvider;
  }

  @Override
  public HeaderBuilder get() {
    return provideHeaderBuilder(appIdProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory create(
      Provider<String> appIdProvider) {
    return new BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory(appIdProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(String appId) {
    // The id goes to the module as is; if the module returns a null HeaderBuilder, this throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.provideHeaderBuilder(appId));
  }
}
