/*
 * Binds the lock-action layout, where bind looks up no children by id and only wraps the
 * RelativeLayout root.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenvitec.buzzscreen.sdk.R;

public final class FragmentBsCardviewLockActionBinding implements ViewBinding {
  private final RelativeLayout rootViewRef;

  /**
   * Holds the same object as rootViewRef; both are set from the one cast in bind.
   */
  public final RelativeLayout rootView;

  private FragmentBsCardviewLockActionBinding(RelativeLayout rootViewRef,
      RelativeLayout rootView) {
    this.rootViewRef = rootViewRef;
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootViewRef;
  }

  public static FragmentBsCardviewLockActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBsCardviewLockActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bs_cardview_lock_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBsCardviewLockActionBinding bind(View rootView) {
    // Here a null view is rejected explicitly with a message; a non-null view that is not a
    // RelativeLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rootView_ = (RelativeLayout) rootView;

    return new FragmentBsCardviewLockActionBinding(rootView_, rootView_);
  }
}
