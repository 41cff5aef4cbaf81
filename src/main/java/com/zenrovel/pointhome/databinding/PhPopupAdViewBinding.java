/*
 * Binds the popup ad layout: a FrameLayout root holding a banner container, a content frame and a
 * close ImageView. inflate inflates without attaching, adds the root to the parent when asked, and
 * passes it to bind. bind looks the three children up in order and builds the binding only when
 * all are found; otherwise it throws, naming the first id that was missing.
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
import android.widget.ImageView;

import com.zenrovel.pointhome.PointHomeResourceIds;

/**
 * Binding for ph_popup_ad_view.xml: the native popup: its container, the ad content and the close button.
 */
public final class PhPopupAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout popupBannerContainer;

  @NonNull
  public final FrameLayout popupBannerContent;

  @NonNull
  public final ImageView phPopupBannerClose;

  private PhPopupAdViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout popupBannerContainer, @NonNull FrameLayout popupBannerContent, @NonNull ImageView phPopupBannerClose) {
    this.rootView = rootView;
    this.popupBannerContainer = popupBannerContainer;
    this.popupBannerContent = popupBannerContent;
    this.phPopupBannerClose = phPopupBannerClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhPopupAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhPopupAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind gets the
    // inflated root itself.
    View root = inflater.inflate(PointHomeResourceIds.layout.ph_popup_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhPopupAdViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first child not found:
    // with the content frame and close button both missing, the error reports
    // popup_banner_content.
    missingId: {
      id = PointHomeResourceIds.id.popup_banner_container;
      FrameLayout popupBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupBannerContainer == null) {
        break missingId;
      }
      id = PointHomeResourceIds.id.popup_banner_content;
      FrameLayout popupBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (popupBannerContent == null) {
        break missingId;
      }
      id = PointHomeResourceIds.id.ph_popup_banner_close;
      // findChildViewById's result is cast to the variable's type, so a view with this id that is
      // not an ImageView fails with ClassCastException instead of the missing-id error.
      ImageView phPopupBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (phPopupBannerClose == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must keep a FrameLayout root.
      return new PhPopupAdViewBinding((FrameLayout) rootView, popupBannerContainer, popupBannerContent, phPopupBannerClose);
    }
    // getResourceName throws Resources.NotFoundException for an id with no resource entry, and
    // that exception would then escape instead of this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
