/*
 * Wraps the buzz_pop_view_utility_layout layout, whose root LinearLayout is the only view bound.
 * No children are looked up. Inflation hands the root to bind, which checks it for null and casts
 * it.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BuzzPopViewUtilityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BuzzPopViewUtilityLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.buzz_pop_view_utility_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewUtilityLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding any view that is not a LinearLayout throws ClassCastException here.
    return new BuzzPopViewUtilityLayoutBinding((LinearLayout) rootView);
  }
}
