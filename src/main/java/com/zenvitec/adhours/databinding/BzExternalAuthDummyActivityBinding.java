/*
 * Wraps the bz_external_auth_dummy_activity layout and holds only its FrameLayout root, because no
 * child views are bound by id. bind validates and casts the root, and both inflate overloads
 * finish in bind.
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

public final class BzExternalAuthDummyActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BzExternalAuthDummyActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzExternalAuthDummyActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a FrameLayout, for example when bind
    // is handed a tree from another layout.
    return new BzExternalAuthDummyActivityBinding((FrameLayout) rootView);
  }

  @NonNull
  public static BzExternalAuthDummyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzExternalAuthDummyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added through
    // parent.addView.
    View root = inflater.inflate(AppResources.layout.bz_external_auth_dummy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
