/*
 * Inflates ph_activity_layout and exposes its FrameLayout root both through getRoot() and as main;
 * with no child lookups, bind only checks for null and casts.
 */
package com.zenrovel.pointhome.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrovel.pointhome.PointHomeResourceIds;

public final class PhActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  private PhActivityLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(PointHomeResourceIds.layout.ph_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhActivityLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, since no id lookup runs that would otherwise fail first; the message is
    // only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main is the root itself rather than a descendant found by id, so main and getRoot() return
    // the same object; a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout main = (FrameLayout) rootView;

    return new PhActivityLayoutBinding((FrameLayout) rootView, main);
  }
}
