/*
 * View binding for the campaign activity layout: inflate builds the view tree, then bind resolves
 * each required child by ID into final fields and fails with a NullPointerException naming the
 * first child it cannot find. The root itself is exposed both through getRoot and as the
 * campaignActivity field.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityCampaignBinding implements ViewBinding {
  /**
   * Same object as campaignActivity; getRoot returns this one.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout campaignActivity;

  public final Toolbar campaignToolbar;

  public final FrameLayout containerView;

  public final ErrorView errorView;

  public final ProgressBar progressBar;

  private BstActivityCampaignBinding(ConstraintLayout rootView,
      ConstraintLayout campaignActivity, Toolbar campaignToolbar,
      FrameLayout containerView, ErrorView errorView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.campaignActivity = campaignActivity;
    this.campaignToolbar = campaignToolbar;
    this.containerView = containerView;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstActivityCampaignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so parent only supplies layout parameters; it
   * is added by hand when requested, so parent must be non-null whenever attachToParent is true.
   */
  public static BstActivityCampaignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_activity_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityCampaignBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout campaignActivity = (ConstraintLayout) rootView;

      id = R.id.campaignToolbar;
      // findChildViewById returns null when no child has this ID, which the check below turns into
      // a break.
      Toolbar campaignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is passed twice, as rootView and as
      // campaignActivity.
      return new BstActivityCampaignBinding((ConstraintLayout) rootView, campaignActivity,
          campaignToolbar, containerView, errorView, progressBar);
    }
    // After a break, id still holds the ID of the failed lookup, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
