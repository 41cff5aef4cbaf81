/*
 * Supplies Gson from the module's companion and rejects a null result through
 * checkNotNullFromProvides. The factory has no state, so create() returns one shared instance from
 * InstanceHolder, which the JVM initializes on first use. get() caches nothing; caching comes from
 * the component's DoubleCheck.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class SentryLightModule_Companion_ProvidesGsonFactory implements Factory {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static SentryLightModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesGson());
  }

  private abstract static class InstanceHolder {
    private static final SentryLightModule_Companion_ProvidesGsonFactory INSTANCE = new SentryLightModule_Companion_ProvidesGsonFactory();
  }
}
