/*
 * Binds the point screen layout, whose root is a LinearLayout, to five typed views. These are the
 * point layout, the amount and unit texts, the description text and the go-to-history image.
 * inflate creates the layout and calls bind. bind finds each view by id in turn, stops at the
 * first one missing, and throws naming it. A binding is returned only once all five lookups
 * succeed. getRoot gives the root view to host in a fragment.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/** View binding of layout bst_point_fragment, written by hand (the build runs no data-binding processor). */
public final class BstPointFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by id among the root's children, separate from rootView even
   * though both share the type.
   */
  public final LinearLayout pointLayout;
  public final TextView pointAmountTextView;
  public final TextView pointUnitTextView;
  public final TextView descriptionTextView;
  public final ImageView goToHistoryImageView;

  private BstPointFragmentBinding(LinearLayout rootView, LinearLayout pointLayout, TextView pointAmountTextView, TextView pointUnitTextView, TextView descriptionTextView, ImageView goToHistoryImageView) {
    this.rootView = rootView;
    this.pointLayout = pointLayout;
    this.pointAmountTextView = pointAmountTextView;
    this.pointUnitTextView = pointUnitTextView;
    this.descriptionTextView = descriptionTextView;
    this.goToHistoryImageView = goToHistoryImageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BstPointFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, since the root is added to it with
   * addView.
   */
  public static BstPointFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_point_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstPointFragmentBinding bind(View rootView) {
    // With five lookups, id tracks progress: whatever it holds at a break is the first id not
    // found.
    int id;
    missingId: {
      id = R.id.pointLayout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }
      id = R.id.pointAmountTextView;
      TextView pointAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointAmountTextView == null) {
        break missingId;
      }
      id = R.id.pointUnitTextView;
      TextView pointUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointUnitTextView == null) {
        break missingId;
      }
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = R.id.goToHistoryImageView;
      ImageView goToHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (goToHistoryImageView == null) {
        break missingId;
      }
      return new BstPointFragmentBinding((LinearLayout) rootView, pointLayout, pointAmountTextView, pointUnitTextView, descriptionTextView, goToHistoryImageView);
    }
    // Example: if pointAmountTextView is missing, pointLayout's check passes, the second check
    // breaks, and the message names package:id/pointAmountTextView. The later three views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
