/*
 * Binds the landing item layout, a FrameLayout root holding a ProgressBar and a FeedWebView, to
 * typed fields. inflate inflates without attaching and delegates to bind, which fetches both
 * children by ID before the instance is built, so neither field is null once construction
 * succeeds; a missing child raises an exception carrying its resource name.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedWebView;

public final class ViewFeedLandingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FeedWebView webView;

  private ViewFeedLandingItemBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FeedWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedLandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedLandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root; with true the parent would come back and
    // bind would cast it.
    View root = inflater.inflate(AppResources.layout.view_feed_landing_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedLandingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    // progressBar is checked first, so if both children are missing the message names progressBar
    // only.
    missingId: {
      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.webView;
      FeedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new ViewFeedLandingItemBinding((FrameLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
