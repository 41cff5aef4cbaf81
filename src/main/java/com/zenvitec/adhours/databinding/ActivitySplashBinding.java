/*
 * Binds the activity_splash layout: a ConstraintLayout root and two ImageViews looked up by id.
 * inflate creates the tree and delegates to bind, which requires both images and otherwise throws
 * a NullPointerException naming the first one missing.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.adhours.AppResources;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hsIconWhite;

  @NonNull
  public final ImageView hsLogoName;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hsIconWhite, @NonNull ImageView hsLogoName) {
    this.rootView = rootView;
    this.hsIconWhite = hsIconWhite;
    this.hsLogoName = hsLogoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: any null lookup breaks to the error path below,
    // and the only normal return is the final statement inside the block.
    missingId: {
      id = AppResources.id.hs_icon_white;
      ImageView hsIconWhite = ViewBindings.findChildViewById(rootView, id);
      if (hsIconWhite == null) {
        break missingId;
      }

      id = AppResources.id.hs_logo_name;
      ImageView hsLogoName = ViewBindings.findChildViewById(rootView, id);
      if (hsLogoName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, hsIconWhite, hsLogoName);
    }
    // For example, a layout lacking hs_logo_name passes the first lookup and breaks at the second,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root takes no layout parameters from a
    // container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
