/*
 * Makes EditUserInfoViewModel available to Hilt's view model lookup. BindsModule maps it as a
 * ViewModel in the view model component, and KeyModule lists its key in the activity-retained
 * component.
 */
package com.zenvitec.adhours.main.sidebar.userinfo;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EditUserInfoViewModel.class
)
public final class EditUserInfoViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @HiltViewModelMap
    public abstract ViewModel binds(EditUserInfoViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry matters; the value itself carries no meaning.
      return true;
    }
  }
}
