/*
 * Supplies an AuthServiceApi from the AuthModule passed at construction, and rejects a null result
 * through checkNotNullFromProvides. Nothing is cached, so each get() calls providesAuthServiceApi
 * again and returns whatever the module hands back.
 */
package com.zenvitec.lib.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.zenvitec.auth.api.AuthServiceApi;

public final class AuthModule_ProvidesAuthServiceApiFactory implements Factory {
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
    return Preconditions.checkNotNullFromProvides(instance.providesAuthServiceApi());
  }
}
