/*
 * Holds the inflated channel page: a LinearLayout root with an app bar, toolbar, follow state bar
 * with its image and text, a recycler, a progress bar and an error view. Callers either inflate
 * the page layout, which runs bind on the new root, or call bind on a root they already have. bind
 * looks up all eight children in a fixed order and stops at the first one missing, so a binding is
 * only built when the whole page structure is present. That keeps every public field non-null, and
 * callers can switch between recycler, progress and error views without null checks.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedErrorView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedLandingPageToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewFeedChannelPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FeedErrorView errorView;

  @NonNull
  public final LinearLayout followStateBar;

  @NonNull
  public final ImageView imageFollow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final FeedLandingPageToolbar toolbar;

  private ViewFeedChannelPageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FeedErrorView errorView, @NonNull LinearLayout followStateBar,
      @NonNull ImageView imageFollow, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull TextView textFollow,
      @NonNull FeedLandingPageToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorView = errorView;
    this.followStateBar = followStateBar;
    this.imageFollow = imageFollow;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.textFollow = textFollow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedChannelPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedChannelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params while attachToRoot
    // stays false. The explicit addView then does the attaching, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.view_feed_channel_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedChannelPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // The lookups are checked in the order appBar, errorView, followStateBar, imageFollow,
    // progressBar, recycler, textFollow, toolbar. For example, if only toolbar is missing, the
    // seven earlier lookups all run and succeed first, and the message then names toolbar.
    missingId: {
      id = AppResources.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.id.errorView;
      // The result is assigned to the FeedErrorView subtype without a check, so a view of another
      // type under this id throws ClassCastException rather than being reported as missing; the
      // same holds for the toolbar lookup below.
      FeedErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = AppResources.id.followStateBar;
      // followStateBar is looked up directly under the root by its own id. Its children
      // imageFollow and textFollow are found by their own ids too, not through this layout.
      LinearLayout followStateBar = ViewBindings.findChildViewById(rootView, id);
      if (followStateBar == null) {
        break missingId;
      }

      id = AppResources.id.imageFollow;
      ImageView imageFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageFollow == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = AppResources.id.textFollow;
      TextView textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      FeedLandingPageToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, so a page whose root is another type fails here even
      // with all eight children present.
      return new ViewFeedChannelPageBinding((LinearLayout) rootView, appBar, errorView,
          followStateBar, imageFollow, progressBar, recycler, textFollow, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
