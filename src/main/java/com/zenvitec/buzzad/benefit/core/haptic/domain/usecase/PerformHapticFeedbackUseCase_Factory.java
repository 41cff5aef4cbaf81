/*
 * Supplies PerformHapticFeedbackUseCase instances to Dagger. Each get() reads a fresh Context from
 * the injected provider and builds a new use case through newInstance, so no instance is cached
 * here.
 */
package com.zenvitec.buzzad.benefit.core.haptic.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformHapticFeedbackUseCase_Factory implements Factory<PerformHapticFeedbackUseCase> {
  private final Provider<Context> contextProvider;

  public PerformHapticFeedbackUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PerformHapticFeedbackUseCase_Factory create(Provider<Context> contextProvider) {
    return new PerformHapticFeedbackUseCase_Factory(contextProvider);
  }

  public static PerformHapticFeedbackUseCase newInstance(Context context) {
    return new PerformHapticFeedbackUseCase(context);
  }

  @Override
  public PerformHapticFeedbackUseCase get() {
    // The provider is queried on every call, so the scope of the use case is set by whichever
    // binding supplies the Context.
    return newInstance(contextProvider.get());
  }
}
