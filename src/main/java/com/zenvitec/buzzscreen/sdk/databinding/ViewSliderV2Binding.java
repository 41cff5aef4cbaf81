/*
 * Wraps the second slider layout, whose root is a RelativeLayout, and exposes its single
 * lockSliderLeft indicator view. The one-argument inflate calls the three-argument form with no
 * parent and no attach; that form inflates, optionally adds the root to parent, then calls bind.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.widget.v2.SliderLeftIndicatorView;

public final class ViewSliderV2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SliderLeftIndicatorView lockSliderLeft;

  private ViewSliderV2Binding(RelativeLayout rootView, SliderLeftIndicatorView lockSliderLeft) {
    this.rootView = rootView;
    this.lockSliderLeft = lockSliderLeft;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewSliderV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSliderV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the view; adding
    // is done separately only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_slider_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSliderV2Binding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.lockSliderLeft;
      SliderLeftIndicatorView lockSliderLeft = ViewBindings.findChildViewById(rootView, id);
      if (lockSliderLeft == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new ViewSliderV2Binding((RelativeLayout) rootView, lockSliderLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
