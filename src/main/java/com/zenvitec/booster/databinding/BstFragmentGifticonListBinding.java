/*
 * Gives typed access to the gifticon list layout's views. The inflate overloads build the layout
 * and hand its root to bind. bind finds the gifticon recycler view, the progress bar and the error
 * view, and throws if any of them is absent. The root is cast to FrameLayout, so a layout with
 * another root type fails in bind with a ClassCastException. The fields are final and set once, so
 * a binding always refers to the views of the one root it was built from.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvitec.booster.internal.library.ui.ErrorView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/** View binding of layout bst_fragment_gifticon_list, written by hand (the build runs no data-binding processor). */
public final class BstFragmentGifticonListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView gifticonRecyclerView;
  public final ProgressBar progressBar;
  public final ErrorView errorView;

  private BstFragmentGifticonListBinding(FrameLayout rootView, RecyclerView gifticonRecyclerView, ProgressBar progressBar, ErrorView errorView) {
    this.rootView = rootView;
    this.gifticonRecyclerView = gifticonRecyclerView;
    this.progressBar = progressBar;
    this.errorView = errorView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent: no layout params from a container and no
   * attaching.
   */
  public static BstFragmentGifticonListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   * inflate itself never attaches; it only uses the parent to build layout params.
   */
  public static BstFragmentGifticonListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bst_fragment_gifticon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BstFragmentGifticonListBinding bind(View rootView) {
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    int id;
    missingId: {
      id = R.id.gifticonRecyclerView;
      RecyclerView gifticonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gifticonRecyclerView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      return new BstFragmentGifticonListBinding((FrameLayout) rootView, gifticonRecyclerView, progressBar, errorView);
    }
    // getResourceName turns the numeric id into package:type/name text, for example
    // package:id/errorView when only the error view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
