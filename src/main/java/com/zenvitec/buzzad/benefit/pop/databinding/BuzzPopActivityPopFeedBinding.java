/*
 * Wraps the pop feed activity layout so callers get typed references to its containers instead of
 * repeating view lookups. Both inflate overloads end in bind, and callers can also pass an already
 * inflated tree to bind directly. bind looks up each required child by id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id, so a
 * returned binding has every field set. The root ConstraintLayout is exposed both by getRoot and
 * as popActivityLayout, and the two are the same view.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.pop.popicon.PopIconView;

public final class BuzzPopActivityPopFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout layoutUtilityLayout;

  /**
   * This view is not looked up by id. bind assigns the root view itself here, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout popActivityLayout;

  @NonNull
  public final PopIconView popCloseButton;

  @NonNull
  public final CoordinatorLayout snackbarLocation;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final FrameLayout utilityLayout;

  private BuzzPopActivityPopFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout layoutUtilityLayout, @NonNull ConstraintLayout popActivityLayout,
      @NonNull PopIconView popCloseButton, @NonNull CoordinatorLayout snackbarLocation,
      @NonNull FrameLayout toolbarLayout, @NonNull FrameLayout utilityLayout) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.fragmentContainer = fragmentContainer;
    this.layoutUtilityLayout = layoutUtilityLayout;
    this.popActivityLayout = popActivityLayout;
    this.popCloseButton = popCloseButton;
    this.snackbarLocation = snackbarLocation;
    this.toolbarLayout = toolbarLayout;
    this.utilityLayout = utilityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopActivityPopFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopActivityPopFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent, when given, only supplies layout
    // params. Attaching happens in the step below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.buzz_pop_activity_pop_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopActivityPopFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block on the first null
    // leaves id pointing at the missing view. For example, if toolbarLayout is absent, id holds
    // R.id.toolbarLayout and utilityLayout is never searched.
    missingId: {
      id = R.id.feedContainer;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutUtilityLayout;
      ConstraintLayout layoutUtilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutUtilityLayout == null) {
        break missingId;
      }

      // Taken by casting the root itself, with no lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the lookups that follow.
      ConstraintLayout popActivityLayout = (ConstraintLayout) rootView;

      id = R.id.popCloseButton;
      PopIconView popCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (popCloseButton == null) {
        break missingId;
      }

      id = R.id.snackbarLocation;
      CoordinatorLayout snackbarLocation = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLocation == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.utilityLayout;
      FrameLayout utilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (utilityLayout == null) {
        break missingId;
      }

      return new BuzzPopActivityPopFeedBinding((ConstraintLayout) rootView, feedContainer,
          fragmentContainer, layoutUtilityLayout, popActivityLayout, popCloseButton, snackbarLocation,
          toolbarLayout, utilityLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
