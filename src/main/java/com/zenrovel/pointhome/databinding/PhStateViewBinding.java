/*
 * Binds the state view layout, which this binding reads no child views from. bind only checks that
 * the given root is a FrameLayout and wraps it. inflate inflates without attaching, adds the root
 * to the parent when asked, then calls bind.
 */
package com.zenrovel.pointhome.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrovel.pointhome.PointHomeResourceIds;

/**
 * Binding for ph_state_view.xml: a bare FrameLayout that holds the state page WebView.
 */
public final class PhStateViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PhStateViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that bind receives
    // the inflated root.
    View root = inflater.inflate(PointHomeResourceIds.layout.ph_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhStateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root's type is the only check, since this binding has no child fields to look up.
      id = 0;
      if (!(rootView instanceof FrameLayout)) {
        break missingId;
      }

      return new PhStateViewBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
