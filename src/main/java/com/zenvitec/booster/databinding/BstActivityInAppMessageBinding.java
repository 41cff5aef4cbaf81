/*
 * View binding for the in-app message layout, holding a close button, a close text view, an image
 * RecyclerView, a skip-today text view and a frame layout that may be absent. inflate creates the
 * tree and calls bind, which requires every child except the frame layout and throws a
 * NullPointerException naming the first missing required ID. The root is stored privately as
 * rootLayout and publicly as rootView; both reference the same ConstraintLayout.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.booster.R;

public final class BstActivityInAppMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field below refers to the same object.
   */
  private final ConstraintLayout rootLayout;

  public final ImageView closeButton;

  public final TextView closeTextView;

  public final RecyclerView imageRecyclerView;

  /**
   * May be null, since bind does not require it; check before use.
   */
  public final FrameLayout inAppMessageFrameLayout;

  public final ConstraintLayout rootView;

  public final TextView skipTodayTextView;

  private BstActivityInAppMessageBinding(ConstraintLayout rootLayout,
      ImageView closeButton, TextView closeTextView,
      RecyclerView imageRecyclerView, FrameLayout inAppMessageFrameLayout,
      ConstraintLayout rootView, TextView skipTodayTextView) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.closeTextView = closeTextView;
    this.imageRecyclerView = imageRecyclerView;
    this.inAppMessageFrameLayout = inAppMessageFrameLayout;
    this.rootView = rootView;
    this.skipTodayTextView = skipTodayTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static BstActivityInAppMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityInAppMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_activity_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityInAppMessageBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout
      FrameLayout inAppMessageFrameLayout = ViewBindings.findChildViewById(rootView, R.id.inAppMessageFrameLayout);

      // The local rootViewLayout, distinct from the rootView parameter, holds the same view after
      // the cast and becomes the public rootView field.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      // id is set again here because the optional lookup above left it holding imageRecyclerView's
      // ID.
      id = R.id.skipTodayTextView;
      TextView skipTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTodayTextView == null) {
        break missingId;
      }

      // The first argument and rootViewLayout are the same object, filling rootLayout and rootView
      // respectively.
      return new BstActivityInAppMessageBinding((ConstraintLayout) rootView, closeButton,
          closeTextView, imageRecyclerView, inAppMessageFrameLayout, rootViewLayout,
          skipTodayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing inAppMessageFrameLayout never reaches here; only the four required lookups can
    // break to this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
