/*
 * Application base that owns the singleton component and injects itself once during onCreate. The
 * component is built with an ApplicationContextModule wrapping this application, so bindings that
 * need the application context resolve to this object.
 */
package com.zenvitec.adhours.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BilliApp extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerBilliApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_BilliApp.this)).build();
      }
    });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  private boolean injected = false;

  /**
   * The injected flag turns repeat calls into no-ops, and the cast works only when this object is
   * a BilliApp.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((BilliApp_GeneratedInjector) generatedComponent()).injectBilliApp(UnsafeCasts.<BilliApp>unsafeCast(this));
    }
  }

  /**
   * Injection runs before super.onCreate(), so fields are set before Application setup continues.
   */
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
