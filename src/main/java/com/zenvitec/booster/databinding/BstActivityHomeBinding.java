/*
 * View binding for the home activity layout: a ConstraintLayout root holding a toolbar, a swipe
 * refresh layout and three FrameLayout containers. inflate builds the tree and hands it to bind,
 * which looks up the five children in field order, casting the root into homeActivity partway
 * through, and throws a NullPointerException naming the first missing ID. The root is reachable
 * through both getRoot and homeActivity.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityHomeBinding implements ViewBinding {
  /**
   * Same instance as homeActivity.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout campaignContainerView;

  public final Toolbar campaignToolbar;

  public final ConstraintLayout homeActivity;

  public final FrameLayout myRewardsContainerView;

  public final FrameLayout pointContainerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private BstActivityHomeBinding(ConstraintLayout rootView,
      FrameLayout campaignContainerView, Toolbar campaignToolbar,
      ConstraintLayout homeActivity, FrameLayout myRewardsContainerView,
      FrameLayout pointContainerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.campaignContainerView = campaignContainerView;
    this.campaignToolbar = campaignToolbar;
    this.homeActivity = homeActivity;
    this.myRewardsContainerView = myRewardsContainerView;
    this.pointContainerView = pointContainerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_activity_home, parent, false);
    // parent is required here; with attachToParent true and a null parent this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityHomeBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field order, so campaignContainerView is checked first and reported if
      // missing even when later views are also absent.
      id = R.id.campaignContainerView;
      FrameLayout campaignContainerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignContainerView == null) {
        break missingId;
      }

      id = R.id.campaignToolbar;
      Toolbar campaignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }

      // The cast sits between lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the two earlier lookups have already succeeded.
      ConstraintLayout homeActivity = (ConstraintLayout) rootView;

      id = R.id.myRewardsContainerView;
      FrameLayout myRewardsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (myRewardsContainerView == null) {
        break missingId;
      }

      id = R.id.pointContainerView;
      FrameLayout pointContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pointContainerView == null) {
        break missingId;
      }

      // Last required child; reaching the return means all five lookups returned non-null.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as homeActivity.
      return new BstActivityHomeBinding((ConstraintLayout) rootView, campaignContainerView,
          campaignToolbar, homeActivity, myRewardsContainerView, pointContainerView,
          swipeRefreshLayout);
    }
    // id still holds the ID assigned just before the failed lookup, since a break skips all later
    // assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
