/*
 * Inflates ph_banner_ad_view and binds two FrameLayouts: bannerContent, found by id below the
 * root, and bannerFrame, which is the root itself. bind throws naming banner_content when that
 * child is absent.
 */
package com.zenrovel.pointhome.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrovel.pointhome.PointHomeResourceIds;

public final class PhBannerAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContent;

  @NonNull
  public final FrameLayout bannerFrame;

  private PhBannerAdViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerContent,
      @NonNull FrameLayout bannerFrame) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
    this.bannerFrame = bannerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhBannerAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(PointHomeResourceIds.layout.ph_banner_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhBannerAdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = PointHomeResourceIds.id.banner_content;
      // findChildViewById never matches the root, so banner_content must be a descendant.
      FrameLayout bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      // bannerFrame needs no lookup; it is the root cast to FrameLayout, so bannerFrame and
      // getRoot() refer to the same view.
      FrameLayout bannerFrame = (FrameLayout) rootView;

      return new PhBannerAdViewBinding((FrameLayout) rootView, bannerContent, bannerFrame);
    }
    // Reached only when banner_content is missing, as that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
