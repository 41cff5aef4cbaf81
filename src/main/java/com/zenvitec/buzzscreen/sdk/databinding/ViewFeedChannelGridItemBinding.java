/*
 * Holds one inflated channel grid cell: its RelativeLayout root, a dismiss image, a round icon and
 * a title text. Callers inflate the cell layout with either inflate method, which ends in bind, or
 * pass an already inflated root straight to bind. bind resolves the three children in a fixed
 * order and refuses to build the holder unless all of them exist, so the public fields are never
 * null on a returned instance.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.AppResources;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewFeedChannelGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDismiss;

  @NonNull
  public final CircleImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  private ViewFeedChannelGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDismiss, @NonNull CircleImageView imageIcon,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageDismiss = imageDismiss;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedChannelGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedChannelGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params; addView below does the
    // attaching, so passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.view_feed_channel_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedChannelGridItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // Example: if imageDismiss is found but imageIcon is not, id still holds imageIcon's id at the
    // break, so the message names imageIcon even when textTitle is missing as well.
    missingId: {
      id = AppResources.id.imageDismiss;
      ImageView imageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imageDismiss == null) {
        break missingId;
      }

      id = AppResources.id.imageIcon;
      // The result is assigned to CircleImageView without a type check, so a view of another type
      // under this id throws ClassCastException here instead of being reported as missing.
      CircleImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = AppResources.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new ViewFeedChannelGridItemBinding((RelativeLayout) rootView, imageDismiss, imageIcon,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
