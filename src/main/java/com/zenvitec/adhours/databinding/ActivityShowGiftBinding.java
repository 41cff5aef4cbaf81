/*
 * Binds the activity_show_gift layout: its RelativeLayout root plus an ImageView and a FrameLayout
 * found by id, exposed as final fields. inflate builds the tree and passes it to bind. bind checks
 * both children before constructing the object and otherwise fails with a NullPointerException
 * naming the first missing id.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class ActivityShowGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView basicBackground;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityShowGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView basicBackground, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.basicBackground = basicBackground;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowGiftBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the error names the missing view;
    // basic_background is checked before fragment_container.
    int id;
    missingId: {
      id = AppResources.id.basic_background;
      ImageView basicBackground = ViewBindings.findChildViewById(rootView, id);
      if (basicBackground == null) {
        break missingId;
      }

      id = AppResources.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Both children were found; casting the root to RelativeLayout throws ClassCastException if
      // the layout's root is another type.
      return new ActivityShowGiftBinding((RelativeLayout) rootView, basicBackground,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityShowGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attachToParent false so that bind receives the layout's own root
   * rather than parent; the optional addView then attaches it.
   */
  @NonNull
  public static ActivityShowGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_show_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
