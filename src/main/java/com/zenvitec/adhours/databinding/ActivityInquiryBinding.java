/*
 * Binds the inquiry layout: a ConstraintLayout root with seven ConstraintLayout children, a
 * TextView, and an included view wrapped in its own PopupActivityTopBinding. The inflate overloads
 * inflate the layout and call bind. bind looks up each child by ID in order and throws
 * NullPointerException naming the first one missing. The included view is bound only after it is
 * found, and anything that nested bind throws passes straight out, bypassing the missing-ID
 * message here.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.adhours.AppResources;

public final class ActivityInquiryBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cashLayout;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ConstraintLayout etcLayout;

  @NonNull
  public final ConstraintLayout notEarnLayout;

  @NonNull
  public final ConstraintLayout pointLayout;

  /**
   * Holds the nested binding built from the included view, not the raw view itself.
   */
  @NonNull
  public final PopupActivityTopBinding popupLayout;

  @NonNull
  public final ConstraintLayout refundLayout;

  @NonNull
  public final ConstraintLayout smsLayout;

  private ActivityInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cashLayout, @NonNull TextView categoryTextView,
      @NonNull ConstraintLayout couponLayout, @NonNull ConstraintLayout etcLayout,
      @NonNull ConstraintLayout notEarnLayout, @NonNull ConstraintLayout pointLayout,
      @NonNull PopupActivityTopBinding popupLayout, @NonNull ConstraintLayout refundLayout,
      @NonNull ConstraintLayout smsLayout) {
    this.rootView = rootView;
    this.cashLayout = cashLayout;
    this.categoryTextView = categoryTextView;
    this.couponLayout = couponLayout;
    this.etcLayout = etcLayout;
    this.notEarnLayout = notEarnLayout;
    this.pointLayout = pointLayout;
    this.popupLayout = popupLayout;
    this.refundLayout = refundLayout;
    this.smsLayout = smsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.activity_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = AppResources.id.cashLayout;
      ConstraintLayout cashLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashLayout == null) {
        break missingId;
      }

      id = AppResources.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = AppResources.id.couponLayout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = AppResources.id.etcLayout;
      ConstraintLayout etcLayout = ViewBindings.findChildViewById(rootView, id);
      if (etcLayout == null) {
        break missingId;
      }

      id = AppResources.id.notEarnLayout;
      ConstraintLayout notEarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (notEarnLayout == null) {
        break missingId;
      }

      id = AppResources.id.pointLayout;
      ConstraintLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = AppResources.id.popup_layout;
      // Looked up as a plain View because it is handed to PopupActivityTopBinding.bind rather than
      // stored directly.
      View popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }
      // Runs before refundLayout and smsLayout are checked. If this call throws, bind never
      // reaches the later lookups or the missing-ID message.
      PopupActivityTopBinding binding_popupLayout = PopupActivityTopBinding.bind(popupLayout);

      id = AppResources.id.refundLayout;
      ConstraintLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = AppResources.id.smsLayout;
      ConstraintLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      return new ActivityInquiryBinding((ConstraintLayout) rootView, cashLayout, categoryTextView,
          couponLayout, etcLayout, notEarnLayout, pointLayout, binding_popupLayout, refundLayout,
          smsLayout);
    }
    // Builds the error message from the resource name of the failing ID, for example popup_layout
    // if the included view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
