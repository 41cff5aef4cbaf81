/*
 * Binds zenvitec_feed_benefithub_fragment: a FrameLayout root holding a BuzzBannerViewWrapper, a
 * FrameLayout named webViewContainer, and a full-screen error modal. The modal is a FrameLayout
 * with an inner LinearLayout and title, description and button text views. Both inflate overloads
 * end in bind, which looks up the seven ids in field order. It either returns a binding whose
 * fields are all non-null or throws naming the first missing id.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.base.R;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

public final class ZenvitecFeedBenefithubFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  @NonNull
  public final TextView fullScreenErrorModalButton;

  @NonNull
  public final TextView fullScreenErrorModalDescription;

  @NonNull
  public final FrameLayout fullScreenErrorModalLayout;

  @NonNull
  public final LinearLayout fullScreenErrorModalLayoutContent;

  @NonNull
  public final TextView fullScreenErrorModalTitle;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, so only bind builds it, once all seven views are found.
   */
  private ZenvitecFeedBenefithubFragmentBinding(@NonNull FrameLayout rootView, @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper, @NonNull TextView fullScreenErrorModalButton, @NonNull TextView fullScreenErrorModalDescription, @NonNull FrameLayout fullScreenErrorModalLayout, @NonNull LinearLayout fullScreenErrorModalLayoutContent, @NonNull TextView fullScreenErrorModalTitle, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.fullScreenErrorModalButton = fullScreenErrorModalButton;
    this.fullScreenErrorModalDescription = fullScreenErrorModalDescription;
    this.fullScreenErrorModalLayout = fullScreenErrorModalLayout;
    this.fullScreenErrorModalLayoutContent = fullScreenErrorModalLayoutContent;
    this.fullScreenErrorModalTitle = fullScreenErrorModalTitle;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefithubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefithubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefithub_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefithubFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so control skips the
    // return and reaches the throw.
    missingId: {
      id = R.id.buzzBannerViewWrapper;
      // A view with this id that isn't a BuzzBannerViewWrapper fails the assignment with a
      // ClassCastException rather than being treated as missing.
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalButton;
      TextView fullScreenErrorModalButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalButton == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalDescription;
      TextView fullScreenErrorModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalDescription == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalLayout;
      // The modal's outer FrameLayout and its inner LinearLayout content have separate ids, and
      // each is required.
      FrameLayout fullScreenErrorModalLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalLayoutContent;
      LinearLayout fullScreenErrorModalLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalLayoutContent == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalTitle;
      TextView fullScreenErrorModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalTitle == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ZenvitecFeedBenefithubFragmentBinding((FrameLayout) rootView, buzzBannerViewWrapper, fullScreenErrorModalButton, fullScreenErrorModalDescription, fullScreenErrorModalLayout, fullScreenErrorModalLayoutContent, fullScreenErrorModalTitle, webViewContainer);
    }
    // Only the first missing id is named: when the wrapper is absent, the error modal's ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
