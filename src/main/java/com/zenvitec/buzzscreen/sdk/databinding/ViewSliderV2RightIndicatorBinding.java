/*
 * Wraps the right-indicator layout, whose root is a LinearLayout, exposing its main and sub icons
 * and its text. The one-argument inflate delegates with no parent; the three-argument form
 * inflates detached, adds the root to parent when attachToParent is true, and then calls bind.
 * bind looks up the three children in a fixed order and creates the binding only if all are
 * present.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class ViewSliderV2RightIndicatorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView sliderRightIconMain;

  public final ImageView sliderRightIconSub;

  public final TextView sliderRightText;

  private ViewSliderV2RightIndicatorBinding(LinearLayout rootView,
      ImageView sliderRightIconMain, ImageView sliderRightIconSub, TextView sliderRightText) {
    this.rootView = rootView;
    this.sliderRightIconMain = sliderRightIconMain;
    this.sliderRightIconSub = sliderRightIconSub;
    this.sliderRightText = sliderRightText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSliderV2RightIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSliderV2RightIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so that adding the root to parent stays under the attachToParent flag;
    // because addView runs before bind, a root that then fails bind has already been added to
    // parent when the flag is set.
    View root = inflater.inflate(ResourceIds.layout.view_slider_v2_right_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSliderV2RightIndicatorBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the missing view's ID.
    missingId: {
      id = ResourceIds.id.sliderRightIconMain;
      ImageView sliderRightIconMain = ViewBindings.findChildViewById(rootView, id);
      if (sliderRightIconMain == null) {
        break missingId;
      }

      id = ResourceIds.id.sliderRightIconSub;
      ImageView sliderRightIconSub = ViewBindings.findChildViewById(rootView, id);
      if (sliderRightIconSub == null) {
        break missingId;
      }

      id = ResourceIds.id.sliderRightText;
      TextView sliderRightText = ViewBindings.findChildViewById(rootView, id);
      if (sliderRightText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new ViewSliderV2RightIndicatorBinding((LinearLayout) rootView, sliderRightIconMain,
          sliderRightIconSub, sliderRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
