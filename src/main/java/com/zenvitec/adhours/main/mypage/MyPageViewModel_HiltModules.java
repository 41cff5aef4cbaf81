/*
 * Registers MyPageViewModel with Hilt's view model lookup in two parts. KeyModule, in the
 * activity-retained component, adds a constant true to the key set. BindsModule, in the view model
 * component, binds the class into the map from which Hilt's factory creates it.
 */
package com.zenvitec.adhours.main.mypage;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyPageViewModel.class
)
public final class MyPageViewModel_HiltModules {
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
    public abstract ViewModel binds(MyPageViewModel vm);
  }
}
