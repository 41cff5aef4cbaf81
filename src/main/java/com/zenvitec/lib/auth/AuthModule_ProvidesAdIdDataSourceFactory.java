package com.zenvitec.lib.auth;

import Q9.c_2;
import Q9.f_2;

import com.zenvitec.lib.auth.repo.AdIdDataSource;

/**
 * The module is fixed at construction. Each get() calls providesAdIdDataSource again, so sharing
 * depends on AuthModule.
 */
public final class AuthModule_ProvidesAdIdDataSourceFactory implements c_2 {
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
    return (AdIdDataSource) f_2.f(instance.providesAdIdDataSource());
  }
}
