/*
 * Binds the interstitial layout's views. inflate builds the view tree and hands it to bind, which
 * looks up the required clickGuard child and wraps it with the root ConstraintLayout, throwing
 * NullPointerException if that child is absent.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.base.R;

public final class ZenvitecFeedZenrovelInterstitialActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickGuard;

  private ZenvitecFeedZenrovelInterstitialActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickGuard) {
    this.rootView = rootView;
    this.clickGuard = clickGuard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedZenrovelInterstitialActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedZenrovelInterstitialActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself; when attachToParent is
    // true the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.zenvitec_feed_zenrovel_interstitial_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedZenrovelInterstitialActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block to the shared error path, with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.clickGuard;
      View clickGuard = ViewBindings.findChildViewById(rootView, id);
      if (clickGuard == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ZenvitecFeedZenrovelInterstitialActivityBinding((ConstraintLayout) rootView,
          clickGuard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
