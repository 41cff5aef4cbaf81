/*
 * Wraps the LinearLayout root of the button_tiny_light_primary_background_navigation layout. The
 * layout has no id-bound children, so getRoot is the only view the binding offers. inflate builds
 * the tree and delegates to bind.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class ButtonTinyLightPrimaryBackgroundNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ButtonTinyLightPrimaryBackgroundNavigationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTinyLightPrimaryBackgroundNavigationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, and the null check above ensures
    // the stored root is non-null.
    return new ButtonTinyLightPrimaryBackgroundNavigationBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ButtonTinyLightPrimaryBackgroundNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTinyLightPrimaryBackgroundNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, and only on request, so the view passed to bind is the
    // layout root rather than parent.
    View root = inflater.inflate(AppResources.layout.button_tiny_light_primary_background_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
