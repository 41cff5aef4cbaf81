/*
 * Registers DeleteAccountViewModel with Hilt's view model lookup. BindsModule adds it to the
 * ViewModel map in the view model component. KeyModule adds its key to the key set in the
 * activity-retained component.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DeleteAccountViewModel.class
)
public final class DeleteAccountViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value only marks membership in the key set.
      return true;
    }
  }
}
