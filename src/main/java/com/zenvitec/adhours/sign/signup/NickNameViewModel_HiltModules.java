/*
 * Registers NickNameViewModel with Hilt's ViewModel map. KeyModule adds its key to the key set in
 * the activity-retained component, and BindsModule binds the injected instance as a ViewModel in
 * the ViewModel component, so Hilt's ViewModel factory can look the view model up and build it.
 */
package com.zenvitec.adhours.sign.signup;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NickNameViewModel.class
)
public final class NickNameViewModel_HiltModules {
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @HiltViewModelMap
    public abstract ViewModel binds(NickNameViewModel vm);
  }
}
