/*
 * Wraps the left-indicator layout, whose root is a RelativeLayout, exposing its main and sub icons
 * and its text. Inflation goes through the three-argument inflate, which inflates without
 * attaching, adds the root to parent only on request, and hands it to bind. bind finds the three
 * children in order and throws on the first one missing.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

public final class ViewSliderV2LeftIndicatorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView sliderLeftIconMain;

  public final ImageView sliderLeftIconSub;

  public final TextView sliderLeftText;

  private ViewSliderV2LeftIndicatorBinding(RelativeLayout rootView,
      ImageView sliderLeftIconMain, ImageView sliderLeftIconSub, TextView sliderLeftText) {
    this.rootView = rootView;
    this.sliderLeftIconMain = sliderLeftIconMain;
    this.sliderLeftIconSub = sliderLeftIconSub;
    this.sliderLeftText = sliderLeftText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewSliderV2LeftIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSliderV2LeftIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the new root layout params from parent while leaving
    // it detached; with a null parent, attachToParent must be false, since addView is then called
    // on null.
    View root = inflater.inflate(ResourceIds.layout.view_slider_v2_left_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSliderV2LeftIndicatorBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so the error after the block names the view that failed;
    // if sliderLeftIconSub is missing, sliderLeftIconMain has been found but is discarded.
    missingId: {
      id = ResourceIds.id.sliderLeftIconMain;
      ImageView sliderLeftIconMain = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeftIconMain == null) {
        break missingId;
      }

      id = ResourceIds.id.sliderLeftIconSub;
      ImageView sliderLeftIconSub = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeftIconSub == null) {
        break missingId;
      }

      id = ResourceIds.id.sliderLeftText;
      TextView sliderLeftText = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeftText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type fails with
      // ClassCastException once all three children are found.
      return new ViewSliderV2LeftIndicatorBinding((RelativeLayout) rootView, sliderLeftIconMain,
          sliderLeftIconSub, sliderLeftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
