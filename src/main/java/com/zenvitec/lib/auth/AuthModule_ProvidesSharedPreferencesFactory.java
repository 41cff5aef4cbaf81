/*
 * Supplies SharedPreferences by calling providesSharedPreferences on the AuthModule held since
 * construction, and rejects a null result through checkNotNullFromProvides. Each get() calls the
 * module again and stores nothing, so whether callers see one shared preferences object depends on
 * the module.
 */
package com.zenvitec.lib.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.SharedPreferences;

public final class AuthModule_ProvidesSharedPreferencesFactory implements Factory {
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
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences());
  }
}
