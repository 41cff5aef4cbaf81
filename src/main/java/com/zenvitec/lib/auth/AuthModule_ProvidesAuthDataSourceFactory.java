package com.zenvitec.lib.auth;

import Q9.c_2;
import Q9.f_2;

import com.zenvitec.lib.auth.repo.AuthDataSource;

/**
 * The module is fixed at construction. Each get() calls providesAuthDataSource again, so sharing
 * depends on AuthModule.
 */
public final class AuthModule_ProvidesAuthDataSourceFactory implements c_2 {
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
    return (AuthDataSource) f_2.f(instance.providesAuthDataSource());
  }
}
