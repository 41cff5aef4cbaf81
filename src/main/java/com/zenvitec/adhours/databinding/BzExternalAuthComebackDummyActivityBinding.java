/*
 * Wraps the bz_external_auth_comeback_dummy_activity layout, whose FrameLayout root is the only
 * view held because the layout binds no children by id. Instances come from bind, called directly
 * or through inflate.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class BzExternalAuthComebackDummyActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BzExternalAuthComebackDummyActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzExternalAuthComebackDummyActivityBinding bind(@NonNull View rootView) {
    // Checked before the cast because casting null succeeds; without this check, getRoot could
    // return null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BzExternalAuthComebackDummyActivityBinding((FrameLayout) rootView);
  }

  @NonNull
  public static BzExternalAuthComebackDummyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the root, so the caller must add the returned root to a
    // container, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzExternalAuthComebackDummyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.bz_external_auth_comeback_dummy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
