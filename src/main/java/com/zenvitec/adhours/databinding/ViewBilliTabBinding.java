/*
 * Binds a small tab layout. inflate builds R.layout.view_billi_tab and adds it to a parent by hand
 * when asked, then bind finds three required children under the LinearLayout root. If any child is
 * missing, bind throws a NullPointerException naming the first absent ID, so the fields of a
 * returned binding are never null.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.adhours.R;

public final class ViewBilliTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView indicator;

  public final TextView tabHome;

  public final TextView tabStore;

  private ViewBilliTabBinding(LinearLayout rootView, ImageView indicator, TextView tabHome,
      TextView tabStore) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tabHome = tabHome;
    this.tabStore = tabStore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewBilliTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBilliTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and the returned view is the new root. Adding to the
    // parent happens below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_billi_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBilliTabBinding bind(View rootView) {
    int id;
    // Lookups run in the order indicator, tabHome, tabStore, and id is set before each one. For
    // example, a layout lacking only tabStore breaks with id at R.id.tabStore and reports
    // tabStore, even though the other two were found.
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tabHome;
      TextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabStore;
      TextView tabStore = ViewBindings.findChildViewById(rootView, id);
      if (tabStore == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after all three children
      // were found.
      return new ViewBilliTabBinding((LinearLayout) rootView, indicator, tabHome, tabStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
