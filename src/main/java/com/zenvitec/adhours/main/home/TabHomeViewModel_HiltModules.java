/*
 * Registers TabHomeViewModel with Hilt's view model lookup in two parts. KeyModule, in the
 * activity-retained component, adds a constant true to the key set so the class is known.
 * BindsModule, in the view model component, binds the class into the map from which Hilt's factory
 * builds it.
 */
package com.zenvitec.adhours.main.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TabHomeViewModel.class
)
public final class TabHomeViewModel_HiltModules {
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
    public abstract ViewModel binds(TabHomeViewModel vm);
  }
}
