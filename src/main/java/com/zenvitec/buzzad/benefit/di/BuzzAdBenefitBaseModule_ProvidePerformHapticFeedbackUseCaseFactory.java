/*
 * Builds a PerformHapticFeedbackUseCase from an Android Context. The Context comes from the
 * injected provider when get() runs and is passed straight to BuzzAdBenefitBaseModule.INSTANCE.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvidePerformHapticFeedbackUseCaseFactory implements Factory {
  /**
   * This field holds a provider rather than a Context, so the Context is resolved only when a use
   * case is requested.
   */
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

  public static PerformHapticFeedbackUseCase providePerformHapticFeedbackUseCase(Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides, so a null use
    // case is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.providePerformHapticFeedbackUseCase(context));
  }
}
