package com.zenvitec.lib.auth;

import Q9.c_2;
import Q9.f_2;

import android.content.SharedPreferences;

/**
 * The module is fixed at construction. Each get() calls providesSharedPreferences again, so
 * sharing depends on AuthModule.
 */
public final class AuthModule_ProvidesSharedPreferencesFactory implements c_2 {
  private final AuthModule module;

  public AuthModule_ProvidesSharedPreferencesFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module);
  }

  public static AuthModule_ProvidesSharedPreferencesFactory create(AuthModule module) {
    return new AuthModule_ProvidesSharedPreferencesFactory(module);
  }

  public static SharedPreferences providesSharedPreferences(AuthModule instance) {
    return (SharedPreferences) f_2.f(instance.providesSharedPreferences());
  }
}
