/*
 * Binds the billi_view_utility_layout layout, which has no id-bound children, so the binding holds
 * only its LinearLayout root. bind checks for null and casts, and inflate inflates the layout and
 * then calls bind.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class BilliViewUtilityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BilliViewUtilityLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BilliViewUtilityLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would pass the cast below and yield a binding whose
    // getRoot returns null; here it fails at once with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BilliViewUtilityLayoutBinding((LinearLayout) rootView);
  }

  @NonNull
  public static BilliViewUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BilliViewUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.billi_view_utility_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
