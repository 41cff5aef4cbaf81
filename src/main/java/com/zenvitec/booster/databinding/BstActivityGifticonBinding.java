/*
 * View binding for the gifticon layout: a ConstraintLayout root, a close text view, an image view
 * and a LinearLayout container. inflate builds the tree and calls bind, which looks the three
 * children up in order and throws a NullPointerException naming the first absent ID.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;

public final class BstActivityGifticonBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a public field.
   */
  private final ConstraintLayout rootView;

  public final TextView closeTextView;

  public final ImageView imageView;

  public final LinearLayout imageViewContainer;

  private BstActivityGifticonBinding(ConstraintLayout rootView,
      TextView closeTextView, ImageView imageView,
      LinearLayout imageViewContainer) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstActivityGifticonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityGifticonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout parameters; attaching happens below
    // when asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.bst_activity_gifticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityGifticonBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If closeTextView is absent, the imageView and container lookups never run.
      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      LinearLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      // The root cast happens only here, once all three lookups have returned non-null views.
      return new BstActivityGifticonBinding((ConstraintLayout) rootView, closeTextView, imageView,
          imageViewContainer);
    }
    // Example: a layout lacking imageView yields a message ending in the resource name of
    // R.id.imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
