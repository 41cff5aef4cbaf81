package com.zenvitec.lib.auth;

import Q9.c_2;
import Q9.f_2;

import com.zenvitec.auth.api.AuthServiceApi;

/**
 * The module is fixed at construction. Each get() calls providesAuthServiceApi again, so sharing
 * depends on AuthModule.
 */
public final class AuthModule_ProvidesAuthServiceApiFactory implements c_2 {
  private final AuthModule module;

  public AuthModule_ProvidesAuthServiceApiFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthServiceApi get() {
    return providesAuthServiceApi(module);
  }

  public static AuthModule_ProvidesAuthServiceApiFactory create(AuthModule module) {
    return new AuthModule_ProvidesAuthServiceApiFactory(module);
  }

  public static AuthServiceApi providesAuthServiceApi(AuthModule instance) {
    return (AuthServiceApi) f_2.f(instance.providesAuthServiceApi());
  }
}
