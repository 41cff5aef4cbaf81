/*
 * Supplies an AuthDataSource from the AuthModule held since construction, and rejects a null
 * result through checkNotNullFromProvides. No result is kept, so each get() calls
 * providesAuthDataSource again, and sharing of the returned object depends entirely on the module.
 */
package com.zenvitec.lib.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.zenvitec.lib.auth.repo.AuthDataSource;

public final class AuthModule_ProvidesAuthDataSourceFactory implements Factory {
  private final AuthModule module;

  public AuthModule_ProvidesAuthDataSourceFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthDataSource get() {
    return providesAuthDataSource(module);
  }

  public static AuthModule_ProvidesAuthDataSourceFactory create(AuthModule module) {
    return new AuthModule_ProvidesAuthDataSourceFactory(module);
  }

  public static AuthDataSource providesAuthDataSource(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthDataSource());
  }
}
