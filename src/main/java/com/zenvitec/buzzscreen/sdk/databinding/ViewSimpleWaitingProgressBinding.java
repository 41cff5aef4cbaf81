/*
 * Wraps a layout whose root is itself a ProgressBar, so the binding exposes only that root and
 * looks up no children.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class ViewSimpleWaitingProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ViewSimpleWaitingProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleWaitingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleWaitingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_simple_waiting_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleWaitingProgressBinding bind(@NonNull View rootView) {
    // The only child-free failure: a null root throws with the message "rootView", since the
    // NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar fails here with ClassCastException.
    return new ViewSimpleWaitingProgressBinding((ProgressBar) rootView);
  }
}
