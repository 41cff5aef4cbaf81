/*
 * Supplies an AuthUseCase from the held AuthModule on every get(), and rejects a null result
 * through checkNotNullFromProvides. DaggerAuthComponent calls the static method directly rather
 * than an instance of this factory.
 */
package com.zenvitec.lib.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AuthModule_ProvidesAuthUseCaseFactory implements Factory {
  private final AuthModule module;

  public AuthModule_ProvidesAuthUseCaseFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthUseCase get() {
    return providesAuthUseCase(module);
  }

  public static AuthModule_ProvidesAuthUseCaseFactory create(AuthModule module) {
    return new AuthModule_ProvidesAuthUseCaseFactory(module);
  }

  public static AuthUseCase providesAuthUseCase(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthUseCase());
  }
}
