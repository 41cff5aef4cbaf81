/*
 * Holds one inflated channel list row: a LinearLayout root with a follow icon, a round channel
 * icon and a title. Both inflate methods inflate the row layout and then go through bind, which
 * callers may also call directly with an existing root. bind looks the children up in a fixed
 * order and only builds the holder once all three are found, so a returned binding never has a
 * null field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.AppResources;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewFeedChannelListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFollowIcon;

  @NonNull
  public final CircleImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  private ViewFeedChannelListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFollowIcon, @NonNull CircleImageView imageIcon,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageFollowIcon = imageFollowIcon;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens in the next step,
    // so attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.view_feed_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedChannelListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Lookup order decides the report: with imageFollowIcon missing, the exception names it no
      // matter which later children are also absent.
      id = AppResources.id.imageFollowIcon;
      ImageView imageFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageFollowIcon == null) {
        break missingId;
      }

      id = AppResources.id.imageIcon;
      // The found view is taken as a CircleImageView, so a plain image view under this id throws
      // ClassCastException rather than the missing-view exception.
      CircleImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = AppResources.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewFeedChannelListItemBinding((LinearLayout) rootView, imageFollowIcon, imageIcon,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
