/*
 * Inflates the avtcb_ly_cashbutton_widget layout and holds typed references to its root
 * FrameLayout and seven required descendant views. Both inflate overloads end in bind, which looks
 * each view up by id in a fixed order and builds an instance only when all are found; otherwise it
 * throws with the missing view's resource name. The private constructor is reached only through
 * bind, and all fields are final.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrovel.pointhome.PointHomeResourceIds;

public final class AvtcbLyCashbuttonWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout phFbBgCoverFrame;

  @NonNull
  public final AppCompatImageView phFbBgCoverHole;

  @NonNull
  public final AppCompatImageView phFbIvCenterIcon;

  @NonNull
  public final AppCompatImageView phFbIvFrame;

  @NonNull
  public final AppCompatImageView phFbIvStateholder;

  @NonNull
  public final TextView phFbTvCoin;

  @NonNull
  public final ProgressBar progressBar;

  private AvtcbLyCashbuttonWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout phFbBgCoverFrame, @NonNull AppCompatImageView phFbBgCoverHole,
      @NonNull AppCompatImageView phFbIvCenterIcon, @NonNull AppCompatImageView phFbIvFrame,
      @NonNull AppCompatImageView phFbIvStateholder, @NonNull TextView phFbTvCoin,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.phFbBgCoverFrame = phFbBgCoverFrame;
    this.phFbBgCoverHole = phFbBgCoverHole;
    this.phFbIvCenterIcon = phFbIvCenterIcon;
    this.phFbIvFrame = phFbIvFrame;
    this.phFbIvStateholder = phFbIvStateholder;
    this.phFbTvCoin = phFbTvCoin;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyCashbuttonWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyCashbuttonWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and addView does the attaching; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(PointHomeResourceIds.layout.avtcb_ly_cashbutton_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyCashbuttonWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing id: if
    // ph_fb_bg_cover_frame and ph_fb_bg_cover_hole exist but ph_fb_iv_center_icon does not, the
    // message names ph_fb_iv_center_icon and later ids are never searched.
    missingId: {
      id = PointHomeResourceIds.id.ph_fb_bg_cover_frame;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      FrameLayout phFbBgCoverFrame = ViewBindings.findChildViewById(rootView, id);
      if (phFbBgCoverFrame == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.ph_fb_bg_cover_hole;
      AppCompatImageView phFbBgCoverHole = ViewBindings.findChildViewById(rootView, id);
      if (phFbBgCoverHole == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.ph_fb_iv_center_icon;
      AppCompatImageView phFbIvCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (phFbIvCenterIcon == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.ph_fb_iv_frame;
      AppCompatImageView phFbIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (phFbIvFrame == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.ph_fb_iv_stateholder;
      AppCompatImageView phFbIvStateholder = ViewBindings.findChildViewById(rootView, id);
      if (phFbIvStateholder == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.ph_fb_tv_coin;
      TextView phFbTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (phFbTvCoin == null) {
        break missingId;
      }

      id = PointHomeResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new AvtcbLyCashbuttonWidgetBinding((FrameLayout) rootView, phFbBgCoverFrame,
          phFbBgCoverHole, phFbIvCenterIcon, phFbIvFrame, phFbIvStateholder, phFbTvCoin,
          progressBar);
    }
    // Reached only through a break; getResourceName turns the recorded id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
