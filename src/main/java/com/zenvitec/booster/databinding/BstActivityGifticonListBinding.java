/*
 * View binding for the gifticon list layout, pairing a frame container with a toolbar under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which requires both
 * children and throws a NullPointerException naming the first missing ID.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityGifticonListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout containerView;

  public final Toolbar toolbar;

  private BstActivityGifticonListBinding(ConstraintLayout rootView,
      FrameLayout containerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstActivityGifticonListBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot in its
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static BstActivityGifticonListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_activity_gifticon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityGifticonListBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The container is checked before the toolbar, so when both are missing the message names
      // containerView.
      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only a root that is a ConstraintLayout passes this cast; anything else throws
      // ClassCastException.
      return new BstActivityGifticonListBinding((ConstraintLayout) rootView, containerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers always receive either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
