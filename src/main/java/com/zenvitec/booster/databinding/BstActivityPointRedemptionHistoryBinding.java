/*
 * Holds the toolbar and swipe-refresh views of the redemption history layout. Both inflate
 * overloads read the layout and pass its root to bind, which looks up each child by id and keeps
 * the root for getRoot.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zenvitec.booster.internal.library.ui.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/** View binding of layout bst_activity_point_redemption_history, written by hand (the build runs no data-binding processor). */
public final class BstActivityPointRedemptionHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;
  public final SwipeRefreshLayout swipeRefreshLayout;

  private BstActivityPointRedemptionHistoryBinding(LinearLayout rootView, Toolbar toolbar, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BstActivityPointRedemptionHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityPointRedemptionHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only then added, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bst_activity_point_redemption_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityPointRedemptionHistoryBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the error names the
    // first missing child.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BstActivityPointRedemptionHistoryBinding((LinearLayout) rootView, toolbar, swipeRefreshLayout);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
