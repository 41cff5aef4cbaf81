/*
 * Creates LoadVideoAdUseCase objects around a VideoAdService taken from a Provider. newInstance()
 * allows direct construction when the service is already in hand.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import com.zenvitec.lib.covi.internal.domain.service.VideoAdService;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadVideoAdUseCase_Factory implements Factory<LoadVideoAdUseCase> {
  private final Provider<VideoAdService> adServiceProvider;

  public LoadVideoAdUseCase_Factory(Provider<VideoAdService> adServiceProvider) {
    this.adServiceProvider = adServiceProvider;
  }

  @Override
  public LoadVideoAdUseCase get() {
    // Every call builds a fresh use case; whether the service is shared depends on what the
    // provider returns.
    return newInstance(adServiceProvider.get());
  }

  public static LoadVideoAdUseCase_Factory create(Provider<VideoAdService> adServiceProvider) {
    return new LoadVideoAdUseCase_Factory(adServiceProvider);
  }

  public static LoadVideoAdUseCase newInstance(VideoAdService adService) {
    return new LoadVideoAdUseCase(adService);
  }
}
