/*
 * Binds the views of the buzz_pop_view_pop_toolbar_default layout. Its LinearLayout root holds a
 * left LinearLayout section and a right RelativeLayout menu area. Both inflate methods inflate the
 * layout and hand the root to bind, which also accepts a root inflated elsewhere. bind either
 * returns a binding holding both children or throws, naming the child that is missing.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewPopToolbarDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbarLeftLayout;

  @NonNull
  public final RelativeLayout toolbarRightMenuLayout;

  private BuzzPopViewPopToolbarDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolbarLeftLayout,
      @NonNull RelativeLayout toolbarRightMenuLayout) {
    this.rootView = rootView;
    this.toolbarLeftLayout = toolbarLeftLayout;
    this.toolbarRightMenuLayout = toolbarRightMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters while the root is inflated unattached.
    // Attaching happens only through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.buzz_pop_view_pop_toolbar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewPopToolbarDefaultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the constructor, and id still names the view not found. For
    // example, if only the left layout exists, the message names toolbarRightMenuLayout.
    missingId: {
      id = R.id.toolbarLeftLayout;
      LinearLayout toolbarLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftLayout == null) {
        break missingId;
      }

      id = R.id.toolbarRightMenuLayout;
      RelativeLayout toolbarRightMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightMenuLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new BuzzPopViewPopToolbarDefaultBinding((LinearLayout) rootView, toolbarLeftLayout,
          toolbarRightMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
