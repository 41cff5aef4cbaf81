/*
 * Binds the slider layout's six child views (left and right icon, layout and text) to typed fields
 * so callers don't repeat view lookups. inflate adds the layout's views straight into a required
 * parent and then calls bind on that parent, so the parent itself becomes the binding's root. bind
 * checks the views one at a time and builds the binding only when all six are found; otherwise it
 * throws, naming the first missing ID.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.widget.SliderIcon;

public final class ViewSliderBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the caller's parent, not a view from the
   * layout.
   */
  private final View rootView;

  public final SliderIcon sliderLeftIcon;

  public final LinearLayout sliderLeftLayout;

  public final TextView sliderLeftText;

  public final SliderIcon sliderRightIcon;

  public final LinearLayout sliderRightLayout;

  public final TextView sliderRightText;

  private ViewSliderBinding(View rootView, SliderIcon sliderLeftIcon, LinearLayout sliderLeftLayout,
      TextView sliderLeftText, SliderIcon sliderRightIcon, LinearLayout sliderRightLayout,
      TextView sliderRightText) {
    this.rootView = rootView;
    this.sliderLeftIcon = sliderLeftIcon;
    this.sliderLeftLayout = sliderLeftLayout;
    this.sliderLeftText = sliderLeftText;
    this.sliderRightIcon = sliderRightIcon;
    this.sliderRightLayout = sliderRightLayout;
    this.sliderRightText = sliderRightText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewSliderBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view; for example, if sliderLeftText is absent, the two views already found are
    // dropped and the message names sliderLeftText.
    missingId: {
      id = ResourceIds.id.sliderLeftIcon;
      SliderIcon sliderLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeftIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.sliderLeftLayout;
      LinearLayout sliderLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeftLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.sliderLeftText;
      TextView sliderLeftText = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeftText == null) {
        break missingId;
      }

      id = ResourceIds.id.sliderRightIcon;
      SliderIcon sliderRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (sliderRightIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.sliderRightLayout;
      LinearLayout sliderRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderRightLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.sliderRightText;
      TextView sliderRightText = ViewBindings.findChildViewById(rootView, id);
      if (sliderRightText == null) {
        break missingId;
      }

      return new ViewSliderBinding(rootView, sliderLeftIcon, sliderLeftLayout, sliderLeftText,
          sliderRightIcon, sliderRightLayout, sliderRightText);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewSliderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required because the layout is inflated into it and bind then searches the
    // parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent before bind runs, so if bind throws, those views
    // remain in parent.
    inflater.inflate(ResourceIds.layout.view_slider, parent);
    return bind(parent);
  }
}
