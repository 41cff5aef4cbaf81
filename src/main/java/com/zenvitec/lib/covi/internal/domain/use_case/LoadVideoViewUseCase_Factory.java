/*
 * Creates LoadVideoViewUseCase objects for any pair of Context and View type parameters, taking
 * the matching VideoViewService from a Provider. The type parameters are only passed through, and
 * the factory never inspects either type.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import com.zenvitec.lib.covi.internal.domain.service.VideoViewService;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadVideoViewUseCase_Factory<Context, View> implements Factory<LoadVideoViewUseCase<Context, View>> {
  private final Provider<VideoViewService<Context, View>> viewServiceProvider;

  public LoadVideoViewUseCase_Factory(Provider<VideoViewService<Context, View>> viewServiceProvider) {
    this.viewServiceProvider = viewServiceProvider;
  }

  @Override
  public LoadVideoViewUseCase<Context, View> get() {
    return newInstance(viewServiceProvider.get());
  }

  // Type arguments are inferred at the call site and must match the provider's: a provider of
  // VideoViewService<A, B> yields a factory of LoadVideoViewUseCase<A, B>.
  public static <Context, View> LoadVideoViewUseCase_Factory<Context, View> create(
      Provider<VideoViewService<Context, View>> viewServiceProvider) {
    return new LoadVideoViewUseCase_Factory<Context, View>(viewServiceProvider);
  }

  public static <Context, View> LoadVideoViewUseCase<Context, View> newInstance(
      VideoViewService<Context, View> viewService) {
    return new LoadVideoViewUseCase<Context, View>(viewService);
  }
}
