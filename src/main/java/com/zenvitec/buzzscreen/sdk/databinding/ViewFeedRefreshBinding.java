/*
 * Wraps the feed refresh layout and exposes only its RelativeLayout root through getRoot. Unlike
 * bindings with child fields, bind looks up nothing beneath the root, so any RelativeLayout binds
 * successfully.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.AppResources;

public final class ViewFeedRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewFeedRefreshBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, which is what bind casts; attaching happens
    // only below.
    View root = inflater.inflate(AppResources.layout.view_feed_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedRefreshBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since no child lookup
    // touches it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RelativeLayout throws ClassCastException here.
    return new ViewFeedRefreshBinding((RelativeLayout) rootView);
  }
}
