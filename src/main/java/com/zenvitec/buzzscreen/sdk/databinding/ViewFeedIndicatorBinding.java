/*
 * Holds an inflated indicator whose layout has no children with ids, so the binding only gives
 * access to its LinearLayout root. The inflate methods inflate the indicator layout and pass the
 * root to bind, which checks it and wraps it.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvitec.buzzscreen.sdk.AppResources;

public final class ViewFeedIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewFeedIndicatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.view_feed_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedIndicatorBinding bind(@NonNull View rootView) {
    // No children are looked up here, so this check is the only guard. Without it, a null root
    // would pass the cast and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs a LinearLayout root, or it throws ClassCastException.
    return new ViewFeedIndicatorBinding((LinearLayout) rootView);
  }
}
