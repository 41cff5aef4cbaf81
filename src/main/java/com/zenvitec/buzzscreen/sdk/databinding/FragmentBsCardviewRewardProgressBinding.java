/*
 * Binds the three views of the fragment_bs_cardview_reward_progress layout. Binding can follow
 * inflation of the layout, or bind can be called alone on a root that another layout already
 * inflated, as FragmentBsCardviewLockBinding does for its reward-progress child. bind is the only
 * source of instances and fails with a NullPointerException naming the first id it cannot find.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class FragmentBsCardviewRewardProgressBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so any view bound here must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bsCardviewLandingRewardPointCheck;

  @NonNull
  public final TextView bsCardviewLandingRewardPointText;

  @NonNull
  public final ProgressBar bsCardviewLandingRewardProgressBar;

  private FragmentBsCardviewRewardProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bsCardviewLandingRewardPointCheck,
      @NonNull TextView bsCardviewLandingRewardPointText,
      @NonNull ProgressBar bsCardviewLandingRewardProgressBar) {
    this.rootView = rootView;
    this.bsCardviewLandingRewardPointCheck = bsCardviewLandingRewardPointCheck;
    this.bsCardviewLandingRewardPointText = bsCardviewLandingRewardPointText;
    this.bsCardviewLandingRewardProgressBar = bsCardviewLandingRewardProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsCardviewRewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsCardviewRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the inflater only borrows parent for layout params. Attaching is
    // done by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_bs_cardview_reward_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsCardviewRewardProgressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first one that fails leaves its id here for the
    // error. For example, if the check image is found but the text view is missing, the error
    // reports bsCardviewLandingRewardPointText.
    missingId: {
      id = ResourceIds.id.bsCardviewLandingRewardPointCheck;
      ImageView bsCardviewLandingRewardPointCheck = ViewBindings.findChildViewById(rootView, id);
      if (bsCardviewLandingRewardPointCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.bsCardviewLandingRewardPointText;
      TextView bsCardviewLandingRewardPointText = ViewBindings.findChildViewById(rootView, id);
      if (bsCardviewLandingRewardPointText == null) {
        break missingId;
      }

      id = ResourceIds.id.bsCardviewLandingRewardProgressBar;
      ProgressBar bsCardviewLandingRewardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bsCardviewLandingRewardProgressBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a FrameLayout fails here
      // with ClassCastException even though every id was found.
      return new FragmentBsCardviewRewardProgressBinding((FrameLayout) rootView,
          bsCardviewLandingRewardPointCheck, bsCardviewLandingRewardPointText,
          bsCardviewLandingRewardProgressBar);
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
