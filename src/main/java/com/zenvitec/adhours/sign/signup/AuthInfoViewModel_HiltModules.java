/*
 * Registers AuthInfoViewModel with Hilt's view-model support. One nested module binds the view
 * model into the ViewModel map of the view-model component. The other adds its key to the key set
 * of the activity-retained component.
 */
package com.zenvitec.adhours.sign.signup;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AuthInfoViewModel.class
)
public final class AuthInfoViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @HiltViewModelMap
    public abstract ViewModel binds(AuthInfoViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the entry; the key set records which view-model classes Hilt
      // can supply.
      return true;
    }
  }
}
