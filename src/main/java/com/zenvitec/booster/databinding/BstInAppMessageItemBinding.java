/*
 * Binds the in-app message item layout, which has a FrameLayout root and a single ImageView.
 * inflate builds the layout and passes it to bind. bind succeeds only if an imageView is found
 * among the root's children.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/** View binding of layout bst_in_app_message_item, written by hand (the build runs no data-binding processor). */
public final class BstInAppMessageItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imageView;

  private BstInAppMessageItemBinding(FrameLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BstInAppMessageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is added to it only after inflating.
   */
  public static BstInAppMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_in_app_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstInAppMessageItemBinding bind(View rootView) {
    // If the image view is missing, id keeps R.id.imageView, and the error below names it.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      return new BstInAppMessageItemBinding((FrameLayout) rootView, imageView);
    }
    // Reached only through the break, so the exception always names the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
