/*
 * Holds one inflated feed content card: a LinearLayout root with thirteen children, including a
 * main image, title, description, channel and meta texts, bookmark, share and more icons, a video
 * tag, a top border and two inner layouts. Both inflate methods inflate the card layout and end in
 * bind, which callers can also call with a root inflated elsewhere. bind resolves the thirteen
 * children one by one and builds the holder only when every lookup succeeds. So a caller holding a
 * binding can set text, images and visibility on any field without null checks.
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

public final class ViewFeedContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final ImageView imageBookmark;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final TextView textChannel;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textMeta;

  @NonNull
  public final TextView textTitle;

  /**
   * Declared as a plain View, so this field offers only the base view API.
   */
  @NonNull
  public final View topBorder;

  @NonNull
  public final LinearLayout videoTag;

  /**
   * The constructor is private and only bind calls it, with the arguments in the same order as the
   * lookups.
   */
  private ViewFeedContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout channelLayout,
      @NonNull ImageView imageBookmark, @NonNull ImageView imageIcon, @NonNull ImageView imageMain,
      @NonNull ImageView imageMore, @NonNull ImageView imageShare, @NonNull TextView textChannel,
      @NonNull TextView textDescription, @NonNull TextView textMeta, @NonNull TextView textTitle,
      @NonNull View topBorder, @NonNull LinearLayout videoTag) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.channelLayout = channelLayout;
    this.imageBookmark = imageBookmark;
    this.imageIcon = imageIcon;
    this.imageMain = imageMain;
    this.imageMore = imageMore;
    this.imageShare = imageShare;
    this.textChannel = textChannel;
    this.textDescription = textDescription;
    this.textMeta = textMeta;
    this.textTitle = textTitle;
    this.topBorder = topBorder;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root fitting layout params. Attaching is left to the
    // addView step, which throws NullPointerException if attachToParent is true and the parent is
    // null.
    View root = inflater.inflate(AppResources.layout.view_feed_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedContentItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // Example: if textMeta is the first child missing, the nine lookups from bottomLayout to
    // textDescription succeed, id is then set to textMeta, and its null result breaks out. The
    // message names textMeta even if textTitle, topBorder or videoTag are also absent.
    missingId: {
      id = AppResources.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.id.channelLayout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = AppResources.id.imageBookmark;
      ImageView imageBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imageBookmark == null) {
        break missingId;
      }

      id = AppResources.id.imageIcon;
      // The lookup searches the views below the root, so an id that only the root itself carries
      // would not be found here.
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = AppResources.id.imageMain;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = AppResources.id.imageMore;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = AppResources.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = AppResources.id.textChannel;
      TextView textChannel = ViewBindings.findChildViewById(rootView, id);
      if (textChannel == null) {
        break missingId;
      }

      id = AppResources.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = AppResources.id.textMeta;
      TextView textMeta = ViewBindings.findChildViewById(rootView, id);
      if (textMeta == null) {
        break missingId;
      }

      id = AppResources.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = AppResources.id.topBorder;
      // topBorder is requested as a plain View, so a view of any kind under this id passes. The
      // other lookups need their declared subtype, or the assignment throws ClassCastException.
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = AppResources.id.videoTag;
      LinearLayout videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all thirteen
      // lookups.
      return new ViewFeedContentItemBinding((LinearLayout) rootView, bottomLayout, channelLayout,
          imageBookmark, imageIcon, imageMain, imageMore, imageShare, textChannel, textDescription,
          textMeta, textTitle, topBorder, videoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
