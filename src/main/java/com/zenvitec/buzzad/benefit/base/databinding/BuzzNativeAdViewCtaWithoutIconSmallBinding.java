/*
 * Binds buzz_native_ad_view_cta_without_icon_small: a FrameLayout root holding a background view
 * and a reward text view. Both inflate overloads end in bind, which finds the two children in
 * order or throws naming the first missing id.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.base.R;

public final class BuzzNativeAdViewCtaWithoutIconSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView rewardTextView;

  private BuzzNativeAdViewCtaWithoutIconSmallBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView, @NonNull TextView rewardTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.rewardTextView = rewardTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzNativeAdViewCtaWithoutIconSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzNativeAdViewCtaWithoutIconSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so bind always gets the inflated root, never the
    // parent.
    View root = inflater.inflate(R.layout.buzz_native_ad_view_cta_without_icon_small, parent, false);
    // When attachToParent is true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzNativeAdViewCtaWithoutIconSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundView;
      // Typed as a plain View, so any view class carrying this id is accepted.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      TextView rewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new BuzzNativeAdViewCtaWithoutIconSmallBinding((FrameLayout) rootView, backgroundView, rewardTextView);
    }
    // If the background view is missing, rewardTextView is never checked and only backgroundView's
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
