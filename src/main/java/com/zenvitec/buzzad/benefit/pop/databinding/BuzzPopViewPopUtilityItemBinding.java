/*
 * Wraps the buzz_pop_view_pop_utility_item layout, whose root is a single ImageView with no child
 * views to look up. Inflation passes the root straight to bind. bind only checks the root for null
 * and casts it.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BuzzPopViewPopUtilityItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BuzzPopViewPopUtilityItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewPopUtilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewPopUtilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.buzz_pop_view_pop_utility_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewPopUtilityItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView makes this cast throw ClassCastException.
    return new BuzzPopViewPopUtilityItemBinding((ImageView) rootView);
  }
}
