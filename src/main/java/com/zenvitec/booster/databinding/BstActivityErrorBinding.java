/*
 * Binds the error activity layout: inflate creates the tree without attaching it, optionally adds
 * it to a parent, and hands it to bind, which resolves the error view and toolbar by ID and throws
 * if either is absent.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;
import com.zenvitec.booster.internal.library.ui.Toolbar;

public final class BstActivityErrorBinding implements ViewBinding {
  /**
   * Holds the same view as errorActivity.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout errorActivity;

  public final ErrorView errorView;

  public final Toolbar toolbar;

  private BstActivityErrorBinding(ConstraintLayout rootView,
      ConstraintLayout errorActivity, ErrorView errorView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.errorActivity = errorActivity;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstActivityErrorBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static BstActivityErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityErrorBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root needs no lookup; it is cast directly, and a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout errorActivity = (ConstraintLayout) rootView;

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the throw below names this view if it is missing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BstActivityErrorBinding((ConstraintLayout) rootView, errorActivity, errorView,
          toolbar);
    }
    // getResourceName yields the package-qualified name of the ID, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
