/*
 * Registers UserInfoViewModel with Hilt in two parts: BindsModule maps it as a ViewModel inside
 * ViewModelComponent, and KeyModule adds its key to the key set in ActivityRetainedComponent.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that bind {@link UserInfoViewModel} into the view model map and register its key.
 */
@OriginatingElement(
    topLevelClass = UserInfoViewModel.class
)
public final class UserInfoViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @HiltViewModelMap
    public abstract ViewModel binds(UserInfoViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the key set annotation, not the value, marks this view model as
     * present.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
