package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase;

import j9.c_2;
import j9.f_2;

import javax.inject.Provider;

/**
 * Only the Context is injected; the haptic use case is built by BuzzAdBenefitBaseModule on each
 * get() and is not held by this factory.
 */
public final class BuzzAdBenefitBaseModule_ProvidePerformHapticFeedbackUseCaseFactory implements c_2 {
  private final Provider<Context> contextProvider;

  public BuzzAdBenefitBaseModule_ProvidePerformHapticFeedbackUseCaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PerformHapticFeedbackUseCase get() {
    return providePerformHapticFeedbackUseCase(contextProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvidePerformHapticFeedbackUseCaseFactory create(
      Provider<Context> contextProvider) {
    return new BuzzAdBenefitBaseModule_ProvidePerformHapticFeedbackUseCaseFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context and need no provider.
   */
  public static PerformHapticFeedbackUseCase providePerformHapticFeedbackUseCase(Context context) {
    return (PerformHapticFeedbackUseCase) f_2.f(BuzzAdBenefitBaseModule.INSTANCE.providePerformHapticFeedbackUseCase(context));
  }
}
