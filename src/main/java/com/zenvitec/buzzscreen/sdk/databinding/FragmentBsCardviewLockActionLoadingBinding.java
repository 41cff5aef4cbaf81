/*
 * Binds the lock-action loading layout, a RelativeLayout root with one progress bar. inflate
 * builds the tree, and bind looks up the bar by id. bind returns a holder for the root and the
 * bar, or throws if the bar is absent.
 */
package com.zenvitec.buzzscreen.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zenvitec.buzzscreen.sdk.R;

public final class FragmentBsCardviewLockActionLoadingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar lockActionLoading;

  private FragmentBsCardviewLockActionLoadingBinding(RelativeLayout rootView,
      ProgressBar lockActionLoading) {
    this.rootView = rootView;
    this.lockActionLoading = lockActionLoading;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentBsCardviewLockActionLoadingBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBsCardviewLockActionLoadingBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root; with attachToParent true the root
    // is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_bs_cardview_lock_action_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBsCardviewLockActionLoadingBinding bind(View rootView) {
    int id;
    // With a single lookup, id at the break can only be R.id.lockActionLoading, so the error
    // always names that view.
    missingId: {
      id = R.id.lockActionLoading;
      ProgressBar lockActionLoading = ViewBindings.findChildViewById(rootView, id);
      if (lockActionLoading == null) {
        break missingId;
      }

      return new FragmentBsCardviewLockActionLoadingBinding((RelativeLayout) rootView,
          lockActionLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
