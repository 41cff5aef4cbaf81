/*
 * Holds the views of a conversion banner whose root is a FrameLayout, exposing its brand icon and
 * point name. Every inflate path ends in bind, which finds both children by id and throws a
 * NullPointerException naming the first absent one.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.R;

public final class TabStoreConversionBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView pointName;

  private TabStoreConversionBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView brandIcon, @NonNull TextView pointName) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.pointName = pointName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabStoreConversionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabStoreConversionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the attachment below is explicit, and a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_store_conversion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabStoreConversionBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then name, and breaking out keeps id at the failed lookup, so a
    // layout missing both views reports only the icon's id.
    missingId: {
      id = R.id.brandIcon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.point_name;
      TextView pointName = ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      return new TabStoreConversionBannerBinding((FrameLayout) rootView, brandIcon, pointName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
