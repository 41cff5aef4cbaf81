/*
 * Holds the views of a brand grid cell whose root is a CardView. Both inflate overloads end in
 * bind, which looks up the image and name children by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenvitec.adhours.R;

public final class TabStoreBrandGridInListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView brandName;

  private TabStoreBrandGridInListBinding(@NonNull CardView rootView, @NonNull ImageView brandImage,
      @NonNull TextView brandName) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.brandName = brandName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabStoreBrandGridInListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabStoreBrandGridInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_store_brand_grid_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabStoreBrandGridInListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so the message below
    // names that view.
    missingId: {
      id = R.id.brand_image;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new TabStoreBrandGridInListBinding((CardView) rootView, brandImage, brandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
