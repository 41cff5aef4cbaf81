/*
 * Gives typed access to the dashboard content layout's two views, looked up once in bind and kept
 * in final fields. The layout and both ids come from PointHomeResourceIds.
 */
package com.zenrovel.pointhome.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenrovel.pointhome.PointHomeResourceIds;

/**
 * Binding for ph_dashboard_content_view.xml: the slider's dimmed background layer and the content container that slides over it as a bottom sheet.
 */
public final class PhDashboardContentViewBinding implements ViewBinding {
  /**
   * Must be a CoordinatorLayout, because bind casts the inflated root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View phBackgroundLayer;

  @NonNull
  public final RelativeLayout phContentContainer;

  private PhDashboardContentViewBinding(@NonNull CoordinatorLayout rootView, @NonNull View phBackgroundLayer, @NonNull RelativeLayout phContentContainer) {
    this.rootView = rootView;
    this.phBackgroundLayer = phBackgroundLayer;
    this.phContentContainer = phContentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhDashboardContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhDashboardContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params and attaches afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(PointHomeResourceIds.layout.ph_dashboard_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhDashboardContentViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view;
    // ph_background_layer is checked before ph_content_container.
    missingId: {
      id = PointHomeResourceIds.id.ph_background_layer;
      // Searches the root's children and their descendants, not the root itself.
      View phBackgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (phBackgroundLayer == null) {
        break missingId;
      }
      id = PointHomeResourceIds.id.ph_content_container;
      RelativeLayout phContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (phContentContainer == null) {
        break missingId;
      }

      // Reached only when both views were found; this is the only place the private constructor is
      // called.
      return new PhDashboardContentViewBinding((CoordinatorLayout) rootView, phBackgroundLayer, phContentContainer);
    }
    // Turns the missing id into its resource name, so the exception message names the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
