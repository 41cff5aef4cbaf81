/*
 * Registers BirthYearViewModel with Hilt's view-model support. BindsModule places the view model
 * in the ViewModel map of the view-model component. KeyModule adds its key to the key set of the
 * activity-retained component.
 */
package com.zenvitec.adhours.sign.signup;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BirthYearViewModel.class
)
public final class BirthYearViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @HiltViewModelMap
    public abstract ViewModel binds(BirthYearViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the entry; what matters is that this class appears in the key
      // set.
      return true;
    }
  }
}
