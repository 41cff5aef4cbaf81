/*
 * A view binding for the custom landing layout. The layout's root is a RelativeLayout and it has
 * no child views with ids to bind. inflate creates the view tree, optionally adds it to a parent,
 * and passes the root to bind, which only checks and casts it.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class ActivityCustomLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  private ActivityCustomLandingBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCustomLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach. The parent still
    // supplies layout params for the root, but inflate returns the root itself rather than the
    // parent, so bind receives the right view; the explicit addView then does the attaching.
    View root = inflater.inflate(ResourceIds.layout.activity_custom_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLandingBinding bind(@NonNull View rootView) {
    // Gives a null root a named NullPointerException here instead of a failure later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root is kept; if it is not a RelativeLayout, the cast throws ClassCastException.
    return new ActivityCustomLandingBinding( (RelativeLayout) rootView);
  }
}
