/*
 * Exposes FeedModule.Companion's haptic feedback provider in two ways. Either an instance holding
 * a context provider resolves the context on each get, or the static method is called with a
 * context in hand, as the feed component does. Both ways reach the same null-checked module call.
 */
package com.zenvitec.buzzad.benefit.feed.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_Companion_ProvidePerformHapticFeedbackUseCaseFactory implements Factory {
  private final Provider<Context> contextProvider;

  public FeedModule_Companion_ProvidePerformHapticFeedbackUseCaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PerformHapticFeedbackUseCase get() {
    // Reads the context at call time, so each get can see a different context if the provider
    // returns one.
    return providePerformHapticFeedbackUseCase(contextProvider.get());
  }

  public static FeedModule_Companion_ProvidePerformHapticFeedbackUseCaseFactory create(
      Provider<Context> contextProvider) {
    // Only stores the provider; the context is not read until get is called.
    return new FeedModule_Companion_ProvidePerformHapticFeedbackUseCaseFactory(contextProvider);
  }

  /**
   * Static form used directly by DaggerFeedComponent. The module result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PerformHapticFeedbackUseCase providePerformHapticFeedbackUseCase(
      Context context) {
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providePerformHapticFeedbackUseCase(context));
  }
}
