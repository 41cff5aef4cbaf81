/*
 * Connects SplashActivity to Hilt. The constructor registers a listener that injects fields once
 * the context is available, and the component manager is built lazily on first use. The default
 * view-model factory is wrapped by Hilt's activity factory. The saved-state holder is prepared in
 * onCreate and cleared in onDestroy.
 */
package com.zenvitec.adhours.splash;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class SplashBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Guards creation of the component manager in componentManager.
   */
  private final Object lock = new Object();

  /**
   * Volatile so the double-checked lazy initialisation publishes a fully built manager to other
   * threads.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Registering here means injection happens before any onCreate body code reads the injected
   * fields.
   */
  SplashBaseActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Runs only when the application holds a component. The holder receives the default creation
   * extras only when it reports itself invalid.
   */
  private void initSavedStateHandle() {
    Application application = getApplication();
    if (application instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Keeps a repeated context-available callback from injecting twice.
   */
  private boolean injected = false;
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) this.generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }

  /**
   * The {@link ActivityComponentManager} of this activity, created lazily.
   */
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates the {@link ActivityComponentManager}.
   *
   * <p>Override this method to return a custom {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the platform default factory to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Null when the application held no component, since initSavedStateHandle then never assigned
    // it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
