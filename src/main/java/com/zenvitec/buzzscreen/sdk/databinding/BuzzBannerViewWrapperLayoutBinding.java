/*
 * Binds the buzz_banner_view_wrapper_layout layout. It exposes no child views by id, so the
 * binding holds only its LinearLayout root. inflate builds the tree and passes the root to bind,
 * which checks it and casts it.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvitec.buzzscreen.sdk.R;

public final class BuzzBannerViewWrapperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private BuzzBannerViewWrapperLayoutBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuzzBannerViewWrapperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzBannerViewWrapperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately, and only if requested.
    View root = inflater.inflate(R.layout.buzz_banner_view_wrapper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzBannerViewWrapperLayoutBinding bind(@NonNull View rootView) {
    // No child lookup would touch the root, so it is checked directly. A null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new BuzzBannerViewWrapperLayoutBinding((LinearLayout) rootView);
  }
}
