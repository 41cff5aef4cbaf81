/*
 * Wraps an inflated feed landing layout, whose root is a CoordinatorLayout, and exposes twelve
 * descendant views as final fields so callers skip repeated lookups. Both inflate overloads lead
 * into bind, which resolves every field by resource ID before the private constructor runs. As a
 * result, a returned instance never holds a null view. A layout lacking any required ID fails at
 * bind time with an exception naming that ID, rather than later at first use of the field.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedErrorView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedLandingPageToolbar;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.QuickViewToolTip;
import com.rd.PageIndicatorView;

public final class ViewFeedLandingBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view bind receives, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomController;

  @NonNull
  public final FeedErrorView errorView;

  @NonNull
  public final ImageView imageBookmark;

  @NonNull
  public final ImageView imageShare;

  /**
   * A second CoordinatorLayout found beneath the root, distinct from rootView itself.
   */
  @NonNull
  public final CoordinatorLayout messageAnchor;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioButton quickViewButton;

  @NonNull
  public final QuickViewToolTip quickViewToolTip;

  @NonNull
  public final FeedLandingPageToolbar toolbar;

  @NonNull
  public final RadioGroup viewTypeSelector;

  @NonNull
  public final RadioButton webViewButton;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument.
   */
  private ViewFeedLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomController, @NonNull FeedErrorView errorView,
      @NonNull ImageView imageBookmark, @NonNull ImageView imageShare,
      @NonNull CoordinatorLayout messageAnchor, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ViewPager pager, @NonNull RadioButton quickViewButton,
      @NonNull QuickViewToolTip quickViewToolTip, @NonNull FeedLandingPageToolbar toolbar,
      @NonNull RadioGroup viewTypeSelector, @NonNull RadioButton webViewButton) {
    this.rootView = rootView;
    this.bottomController = bottomController;
    this.errorView = errorView;
    this.imageBookmark = imageBookmark;
    this.imageShare = imageShare;
    this.messageAnchor = messageAnchor;
    this.pageIndicatorView = pageIndicatorView;
    this.pager = pager;
    this.quickViewButton = quickViewButton;
    this.quickViewToolTip = quickViewToolTip;
    this.toolbar = toolbar;
    this.viewTypeSelector = viewTypeSelector;
    this.webViewButton = webViewButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false is needed because with true LayoutInflater returns the parent instead of the
    // layout's own root, and bind would then cast the wrong view; the parent is still passed so
    // the root receives its layout params.
    View root = inflater.inflate(AppResources.layout.view_feed_landing, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedLandingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    // id is set before each lookup so that after any break it still holds the ID that failed. For
    // example, if bottomController is found but errorView is not, id stays
    // AppResources.id.errorView and the message names that resource; lookups after it are never
    // tried.
    missingId: {
      id = AppResources.id.bottomController;
      // The generic result is cast to the typed local, so a view with this ID but another class
      // fails here with ClassCastException rather than being treated as missing.
      LinearLayout bottomController = ViewBindings.findChildViewById(rootView, id);
      if (bottomController == null) {
        break missingId;
      }

      id = AppResources.id.errorView;
      FeedErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = AppResources.id.imageBookmark;
      ImageView imageBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imageBookmark == null) {
        break missingId;
      }

      id = AppResources.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = AppResources.id.messageAnchor;
      CoordinatorLayout messageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (messageAnchor == null) {
        break missingId;
      }

      id = AppResources.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = AppResources.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = AppResources.id.quickViewButton;
      RadioButton quickViewButton = ViewBindings.findChildViewById(rootView, id);
      if (quickViewButton == null) {
        break missingId;
      }

      id = AppResources.id.quickViewToolTip;
      QuickViewToolTip quickViewToolTip = ViewBindings.findChildViewById(rootView, id);
      if (quickViewToolTip == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      FeedLandingPageToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.viewTypeSelector;
      RadioGroup viewTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeSelector == null) {
        break missingId;
      }

      id = AppResources.id.webViewButton;
      RadioButton webViewButton = ViewBindings.findChildViewById(rootView, id);
      if (webViewButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root throws
      // ClassCastException even when every child was found.
      return new ViewFeedLandingBinding((CoordinatorLayout) rootView, bottomController, errorView,
          imageBookmark, imageShare, messageAnchor, pageIndicatorView, pager, quickViewButton,
          quickViewToolTip, toolbar, viewTypeSelector, webViewButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
