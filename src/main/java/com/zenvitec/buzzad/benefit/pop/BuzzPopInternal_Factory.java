/*
 * Dagger factory for BuzzPopInternal, with one provider for each of its five constructor
 * arguments: context, opt-in manager, pop config, event tracker and families-policy use case.
 * get() resolves all five and constructs through newInstance. The factory keeps no instance, so
 * each get() call constructs a new object. The static instance field in BuzzPopInternal is not set
 * here; initialize assigns it from the component.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.content.Context;

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.optin.BuzzPopOptInManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzPopInternal_Factory implements Factory<BuzzPopInternal> {
  private final Provider<Context> contextProvider;

  private final Provider<BuzzPopOptInManager> optInManagerProvider;

  private final Provider<PopConfigInternal> configProvider;

  private final Provider<PopEventTracker> eventTrackerProvider;

  private final Provider<IsRestrictedByFamiliesPolicyUseCase> familiesPolicyUseCaseProvider;

  public BuzzPopInternal_Factory(Provider<Context> contextProvider,
      Provider<BuzzPopOptInManager> optInManagerProvider,
      Provider<PopConfigInternal> configProvider, Provider<PopEventTracker> eventTrackerProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> familiesPolicyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.optInManagerProvider = optInManagerProvider;
    this.configProvider = configProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.familiesPolicyUseCaseProvider = familiesPolicyUseCaseProvider;
  }

  public static BuzzPopInternal_Factory create(Provider<Context> contextProvider,
      Provider<BuzzPopOptInManager> optInManagerProvider,
      Provider<PopConfigInternal> configProvider, Provider<PopEventTracker> eventTrackerProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> familiesPolicyUseCaseProvider) {
    return new BuzzPopInternal_Factory(contextProvider, optInManagerProvider, configProvider, eventTrackerProvider, familiesPolicyUseCaseProvider);
  }

  public static BuzzPopInternal newInstance(Context context, BuzzPopOptInManager popOptInManager,
      PopConfigInternal config, PopEventTracker eventTracker,
      IsRestrictedByFamiliesPolicyUseCase familiesPolicyUseCase) {
    return new BuzzPopInternal(context, popOptInManager, config, eventTracker, familiesPolicyUseCase);
  }

  @Override
  public BuzzPopInternal get() {
    // All five providers are read on every call, in constructor order, before the object is
    // constructed; an exception from any of them means no instance is built.
    return newInstance(contextProvider.get(), optInManagerProvider.get(), configProvider.get(), eventTrackerProvider.get(), familiesPolicyUseCaseProvider.get());
  }
}
