/*
 * Gives BuzzAdBenefitActivity Hilt field injection on top of AppCompatActivity. A
 * context-available listener registered in the constructor calls inject() once, which asks a
 * lazily created ActivityComponentManager for its component, casts it to
 * BuzzAdBenefitActivity_GeneratedInjector and injects this activity. When the application is a
 * GeneratedComponentManager, onCreate takes the manager's SavedStateHandleHolder, and onDestroy
 * clears it. ViewModels are created through a factory wrapped by DefaultViewModelFactories.
 */
package com.zenvitec.adhours.common;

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

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_BuzzAdBenefitActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile pairs with the lock below so a manager created on one thread is seen fully built by
   * another.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector runs; a failed injection is therefore never retried.
   */
  private boolean injected = false;

  /**
   * Null unless onCreate found a Hilt-enabled application; onDestroy relies on that null check.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_BuzzAdBenefitActivity() {
    // The listener fires when the context becomes available, before subclass onCreate code that
    // follows super.onCreate, so injected fields can be used there.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked once without and once with the lock, so only one manager is ever assigned even under
    // concurrent first calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects the Hilt component's fields into this activity, only once.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BuzzAdBenefitActivity_GeneratedInjector) generatedComponent()).injectBuzzAdBenefitActivity(UnsafeCasts.<BuzzAdBenefitActivity>unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory, which remains the fallback delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandle() {
    // Sets up the SavedStateHandle holder when the application provides Hilt components.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are only set on a holder reporting itself invalid; a still-valid holder is left as
      // it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Clearing on destroy releases the stored extras; no-op when the holder was never set up.
      savedStateHandleHolder.clear();
    }
  }
}
