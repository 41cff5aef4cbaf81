/*
 * Registers BilliNoticeWebViewViewModel with Hilt. BindsModule puts the view model into the Hilt
 * view-model map in ViewModelComponent, and KeyModule adds its key to the key set in
 * ActivityRetainedComponent, so Hilt's ViewModel factory can create it.
 */
package com.zenvitec.adhours.main;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BilliNoticeWebViewViewModel.class
)
public final class BilliNoticeWebViewViewModel_HiltModules {

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @HiltViewModelMap
    public abstract ViewModel binds(BilliNoticeWebViewViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
