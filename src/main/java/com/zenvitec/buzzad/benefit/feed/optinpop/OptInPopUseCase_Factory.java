/*
 * Builds OptInPopUseCase objects for Dagger, pulling an OptInAndShowCommand from the stored
 * provider on each get() and passing it to the constructor.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptInPopUseCase_Factory implements Factory<OptInPopUseCase> {
  private final Provider<OptInAndShowCommand> optInAndShowCommandProvider;

  public OptInPopUseCase_Factory(Provider<OptInAndShowCommand> optInAndShowCommandProvider) {
    this.optInAndShowCommandProvider = optInAndShowCommandProvider;
  }

  public static OptInPopUseCase_Factory create(
      Provider<OptInAndShowCommand> optInAndShowCommandProvider) {
    return new OptInPopUseCase_Factory(optInAndShowCommandProvider);
  }

  /**
   * Static route for callers that already hold the command and need no provider; get() delegates
   * here, so both routes construct the same way.
   */
  public static OptInPopUseCase newInstance(OptInAndShowCommand optInAndShowCommand) {
    return new OptInPopUseCase(optInAndShowCommand);
  }

  @Override
  public OptInPopUseCase get() {
    return newInstance(optInAndShowCommandProvider.get());
  }
}
