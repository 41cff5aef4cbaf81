/*
 * Binds the views of the coupon detail layout to typed final fields so callers reach them without
 * their own lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up twelve child views by ID in a fixed order and builds the instance only when all of them
 * are found. A missing view stops the lookups at the first gap and raises NullPointerException
 * naming that ID's resource. Instances are immutable and come only from bind, since the
 * constructor is private.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.adhours.AppResources;

public final class ActivityCouponDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout whose
   * root is another class fails with ClassCastException, and only after all children have been
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponDetailBarcode;

  @NonNull
  public final LinearLayout couponDetailBarcodeLayout;

  @NonNull
  public final ImageView couponDetailCompLogo;

  @NonNull
  public final LinearLayout couponDetailCouponLayout;

  @NonNull
  public final TextView couponDetailDesc;

  @NonNull
  public final TextView couponDetailHtmlCoupon;

  @NonNull
  public final LinearLayout couponDetailHtmlCouponEmpty;

  @NonNull
  public final TextView couponDetailPeoriodBottom;

  @NonNull
  public final TextView couponDetailPeoriodLabel;

  @NonNull
  public final TextView couponDetailPinNumber;

  @NonNull
  public final TextView couponDetailStore;

  @NonNull
  public final TextView couponDetailSubPinNumber;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ActivityCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponDetailBarcode, @NonNull LinearLayout couponDetailBarcodeLayout,
      @NonNull ImageView couponDetailCompLogo, @NonNull LinearLayout couponDetailCouponLayout,
      @NonNull TextView couponDetailDesc, @NonNull TextView couponDetailHtmlCoupon,
      @NonNull LinearLayout couponDetailHtmlCouponEmpty,
      @NonNull TextView couponDetailPeoriodBottom, @NonNull TextView couponDetailPeoriodLabel,
      @NonNull TextView couponDetailPinNumber, @NonNull TextView couponDetailStore,
      @NonNull TextView couponDetailSubPinNumber) {
    this.rootView = rootView;
    this.couponDetailBarcode = couponDetailBarcode;
    this.couponDetailBarcodeLayout = couponDetailBarcodeLayout;
    this.couponDetailCompLogo = couponDetailCompLogo;
    this.couponDetailCouponLayout = couponDetailCouponLayout;
    this.couponDetailDesc = couponDetailDesc;
    this.couponDetailHtmlCoupon = couponDetailHtmlCoupon;
    this.couponDetailHtmlCouponEmpty = couponDetailHtmlCouponEmpty;
    this.couponDetailPeoriodBottom = couponDetailPeoriodBottom;
    this.couponDetailPeoriodLabel = couponDetailPeoriodLabel;
    this.couponDetailPinNumber = couponDetailPinNumber;
    this.couponDetailStore = couponDetailStore;
    this.couponDetailSubPinNumber = couponDetailSubPinNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot resolve the root's layout_ attributes against one,
    // and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build matching layout params; attaching is left to
    // the addView below, so the view is added once. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each lookup sets id before searching, so a break carries the failing ID out of the block,
    // and reaching the return means all twelve views exist. For example, if only
    // coupon_detail_desc is absent, the first four lookups succeed and the fifth breaks. The
    // message then names coupon_detail_desc, and the later views are never searched.
    missingId: {
      id = AppResources.id.coupon_detail_barcode;
      ImageView couponDetailBarcode = ViewBindings.findChildViewById(rootView, id);
      // The cast on assignment runs before this check, so a view of another class under this ID
      // throws ClassCastException rather than the missing-view error.
      if (couponDetailBarcode == null) {
        break missingId;
      }

      id = AppResources.id.coupon_detail_barcode_layout;
      LinearLayout couponDetailBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailBarcodeLayout == null) {
        break missingId;
      }

      id = AppResources.id.coupon_detail_comp_logo;
      ImageView couponDetailCompLogo = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailCompLogo == null) {
        break missingId;
      }

      id = AppResources.id.coupon_detail_coupon_layout;
      LinearLayout couponDetailCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailCouponLayout == null) {
        break missingId;
      }

      id = AppResources.id.coupon_detail_desc;
      TextView couponDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailDesc == null) {
        break missingId;
      }

      id = AppResources.id.coupon_detail_html_coupon;
      TextView couponDetailHtmlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailHtmlCoupon == null) {
        break missingId;
      }

      id = AppResources.id.coupon_detail_html_coupon_empty;
      LinearLayout couponDetailHtmlCouponEmpty = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailHtmlCouponEmpty == null) {
        break missingId;
      }

      id = AppResources.id.coupon_detail_peoriod_bottom;
      TextView couponDetailPeoriodBottom = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailPeoriodBottom == null) {
        break missingId;
      }

      id = AppResources.id.coupon_detail_peoriod_label;
      TextView couponDetailPeoriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailPeoriodLabel == null) {
        break missingId;
      }

      id = AppResources.id.coupon_detail_pin_number;
      TextView couponDetailPinNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailPinNumber == null) {
        break missingId;
      }

      id = AppResources.id.coupon_detail_store;
      TextView couponDetailStore = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailStore == null) {
        break missingId;
      }

      id = AppResources.id.coupon_detail_sub_pin_number;
      TextView couponDetailSubPinNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailSubPinNumber == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is never looked up by
      // ID and is only cast here.
      return new ActivityCouponDetailBinding((LinearLayout) rootView, couponDetailBarcode,
          couponDetailBarcodeLayout, couponDetailCompLogo, couponDetailCouponLayout,
          couponDetailDesc, couponDetailHtmlCoupon, couponDetailHtmlCouponEmpty,
          couponDetailPeoriodBottom, couponDetailPeoriodLabel, couponDetailPinNumber,
          couponDetailStore, couponDetailSubPinNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
