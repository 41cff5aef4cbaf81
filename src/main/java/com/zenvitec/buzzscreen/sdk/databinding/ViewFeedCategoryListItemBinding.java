/*
 * Holds one inflated category list row: its root LinearLayout plus the icon and name views inside
 * it, so callers get at them without repeated lookups. Both inflate methods inflate the row layout
 * and then hand the root to bind, and bind is also the entry point for a root inflated elsewhere.
 * The constructor is private, so every instance comes from bind, and all of its public fields are
 * non-null once it exists.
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

public final class ViewFeedCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textName;

  private ViewFeedCategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the right layout params for the root.
    // Attaching is done separately below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.view_feed_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedCategoryListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = AppResources.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      // The lookup returns null when no view under the root carries this id, and that null is what
      // sends control to the exception.
      if (imageIcon == null) {
        break missingId;
      }

      id = AppResources.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, so any other root type throws
      // ClassCastException even after both children are found.
      return new ViewFeedCategoryListItemBinding((LinearLayout) rootView, imageIcon, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
