/*
 * Dagger factory that assembles a PreloadAndShowPopUseCase from three providers: a ShowPopUseCase,
 * a PopEventTracker and a BuzzPopOptInManager. create() wraps the providers, get() pulls one value
 * from each and hands them to newInstance(), and newInstance() is the one place the constructor is
 * called, so code already holding the dependencies can skip the providers.
 */
package com.zenvitec.buzzad.benefit.pop.application;

import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.optin.BuzzPopOptInManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreloadAndShowPopUseCase_Factory implements Factory {
  private final Provider<ShowPopUseCase> showPopUseCaseProvider;

  private final Provider<PopEventTracker> popEventTrackerProvider;

  private final Provider<BuzzPopOptInManager> popOptInManagerProvider;

  public PreloadAndShowPopUseCase_Factory(Provider<ShowPopUseCase> showPopUseCaseProvider,
                                          Provider<PopEventTracker> popEventTrackerProvider,
                                          Provider<BuzzPopOptInManager> popOptInManagerProvider) {
    this.showPopUseCaseProvider = showPopUseCaseProvider;
    this.popEventTrackerProvider = popEventTrackerProvider;
    this.popOptInManagerProvider = popOptInManagerProvider;
  }

  @Override
  public PreloadAndShowPopUseCase get() {
    // Each get() asks every provider again, in argument order, so whether instances are reused
    // depends on how those providers are bound, not on this factory.
    return newInstance(showPopUseCaseProvider.get(), popEventTrackerProvider.get(), popOptInManagerProvider.get());
  }

  public static PreloadAndShowPopUseCase_Factory create(
      Provider<ShowPopUseCase> showPopUseCaseProvider,
      Provider<PopEventTracker> popEventTrackerProvider,
      Provider<BuzzPopOptInManager> popOptInManagerProvider) {
    return new PreloadAndShowPopUseCase_Factory(showPopUseCaseProvider, popEventTrackerProvider, popOptInManagerProvider);
  }

  public static PreloadAndShowPopUseCase newInstance(ShowPopUseCase showPopUseCase,
                                                     PopEventTracker popEventTracker,
                                                     BuzzPopOptInManager popOptInManager) {
    // Arguments pass straight through in constructor order.
    return new PreloadAndShowPopUseCase(showPopUseCase, popEventTracker, popOptInManager);
  }
}
