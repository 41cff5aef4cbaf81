/*
 * Wraps the root of buzz_flex_ad_no_fill with no child lookups, so bind can't fail on missing ids.
 * It fails only on a null view or on a root that isn't a LinearLayout.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.base.R;

/**
 * Holds buzz_flex_ad_no_fill, the benefit hub card shown when no flex ad fills the slot; the
 * whole card is its one clickable view.
 */
public final class BuzzFlexAdNoFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BuzzFlexAdNoFillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzFlexAdNoFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzFlexAdNoFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off and then added by hand, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.buzz_flex_ad_no_fill, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzFlexAdNoFillBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message rootView, even though the parameter is marked
    // NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BuzzFlexAdNoFillBinding((LinearLayout) rootView);
  }
}
