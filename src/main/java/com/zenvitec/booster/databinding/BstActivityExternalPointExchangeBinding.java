/*
 * View binding for the external point exchange layout, whose four required children are an error
 * view, a progress bar, a swipe refresh layout and a web view. inflate creates the tree and passes
 * it to bind, which checks each child in that order and throws a NullPointerException for the
 * first one missing. The root is exposed only through getRoot.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.ErrorView;

public final class BstActivityExternalPointExchangeBinding implements ViewBinding {
  /**
   * Unlike the campaign binding, no public field aliases the root here.
   */
  private final ConstraintLayout rootView;

  public final ErrorView errorView;

  public final ProgressBar progressBar;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final WebView webView;

  private BstActivityExternalPointExchangeBinding(ConstraintLayout rootView,
      ErrorView errorView, ProgressBar progressBar,
      SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BstActivityExternalPointExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BstActivityExternalPointExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards lets parent provide layout parameters without
    // the inflater adding the view itself.
    View root = inflater.inflate(R.layout.bst_activity_external_point_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstActivityExternalPointExchangeBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The web view is checked last, so if both it and an earlier view are missing, the message
      // names the earlier one.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast is deferred to here, so a root that is not a ConstraintLayout fails only after
      // all four children are found.
      return new BstActivityExternalPointExchangeBinding((ConstraintLayout) rootView, errorView,
          progressBar, swipeRefreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
