/*
 * Supplies an AuthRepository by calling the held AuthModule's providesAuthRepository on every
 * get(), and rejects a null result through checkNotNullFromProvides. The factory keeps no result
 * of its own, so any sharing comes from the module.
 */
package com.zenvitec.lib.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AuthModule_ProvidesAuthRepositoryFactory implements Factory {
  private final AuthModule module;

  public AuthModule_ProvidesAuthRepositoryFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthRepository get() {
    return providesAuthRepository(module);
  }

  public static AuthModule_ProvidesAuthRepositoryFactory create(AuthModule module) {
    return new AuthModule_ProvidesAuthRepositoryFactory(module);
  }

  public static AuthRepository providesAuthRepository(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthRepository());
  }
}
