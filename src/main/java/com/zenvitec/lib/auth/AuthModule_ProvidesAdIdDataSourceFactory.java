/*
 * Supplies an AdIdDataSource by calling providesAdIdDataSource on the AuthModule held since
 * construction, and rejects a null result through checkNotNullFromProvides. Each get() calls the
 * module again and caches nothing, so whether callers share one data source is up to the module.
 */
package com.zenvitec.lib.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.zenvitec.lib.auth.repo.AdIdDataSource;

public final class AuthModule_ProvidesAdIdDataSourceFactory implements Factory {
  private final AuthModule module;

  public AuthModule_ProvidesAdIdDataSourceFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AdIdDataSource get() {
    return providesAdIdDataSource(module);
  }

  public static AuthModule_ProvidesAdIdDataSourceFactory create(AuthModule module) {
    return new AuthModule_ProvidesAdIdDataSourceFactory(module);
  }

  public static AdIdDataSource providesAdIdDataSource(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdIdDataSource());
  }
}
