/*
 * Gives typed access to the coupon screen layout. The LinearLayout root holds a ListView, a
 * progress bar, and an empty-state group made of a LinearLayout, a ConstraintLayout and a button.
 * inflate builds the unattached tree and passes it to bind, which resolves the five children by id
 * in order and throws a NullPointerException naming the first missing one.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.adhours.R;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView couponList;

  /**
   * couponListEmpty and couponListEmptyLayout are two distinct views under different ids. This
   * class sets no visibility on any of them, leaving which one shows to the caller.
   */
  @NonNull
  public final LinearLayout couponListEmpty;

  @NonNull
  public final Button couponListEmptyButton;

  @NonNull
  public final ConstraintLayout couponListEmptyLayout;

  @NonNull
  public final ProgressBar couponLoading;

  /**
   * Private; bind is the only path that creates an instance, and only after all five lookups
   * succeed.
   */
  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull ListView couponList,
      @NonNull LinearLayout couponListEmpty, @NonNull Button couponListEmptyButton,
      @NonNull ConstraintLayout couponListEmptyLayout, @NonNull ProgressBar couponLoading) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.couponListEmpty = couponListEmpty;
    this.couponListEmptyButton = couponListEmptyButton;
    this.couponListEmptyLayout = couponListEmptyLayout;
    this.couponLoading = couponLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. The root is added by hand, so the layout
    // root is what gets bound and returned, and a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.coupon_list;
      ListView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.coupon_list_empty;
      LinearLayout couponListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (couponListEmpty == null) {
        break missingId;
      }

      id = R.id.coupon_list_empty_button;
      Button couponListEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (couponListEmptyButton == null) {
        break missingId;
      }

      id = R.id.coupon_list_empty_layout;
      ConstraintLayout couponListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponListEmptyLayout == null) {
        break missingId;
      }

      id = R.id.coupon_loading;
      ProgressBar couponLoading = ViewBindings.findChildViewById(rootView, id);
      if (couponLoading == null) {
        break missingId;
      }

      // Cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityCouponBinding((LinearLayout) rootView, couponList, couponListEmpty,
          couponListEmptyButton, couponListEmptyLayout, couponLoading);
    }
    // id still holds the lookup that returned null, for example coupon_list_empty_layout if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
