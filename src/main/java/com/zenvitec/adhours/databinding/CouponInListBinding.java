/*
 * Wraps one coupon_in_list row: a LinearLayout root plus four TextViews and one ImageView, kept as
 * final public fields for callers to use directly. inflate builds the tree and passes the root to
 * bind. bind looks up the five children in a fixed order and calls the private constructor only
 * once all of them are present, so every child field is non-null on a built instance. Because the
 * root is cast to LinearLayout, the layout's top element must be one.
 */
package com.zenvitec.adhours.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.adhours.AppResources;

public final class CouponInListBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView couponEndDate;

    @NonNull
    public final ImageView couponImage;

    @NonNull
    public final TextView couponName;

    @NonNull
    public final TextView couponStatus;

    @NonNull
    public final TextView couponStore;

    private CouponInListBinding(@NonNull LinearLayout rootView, @NonNull TextView couponEndDate,
            @NonNull ImageView couponImage, @NonNull TextView couponName, @NonNull TextView couponStatus,
            @NonNull TextView couponStore) {
        this.rootView = rootView;
        this.couponEndDate = couponEndDate;
        this.couponImage = couponImage;
        this.couponName = couponName;
        this.couponStatus = couponStatus;
        this.couponStore = couponStore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponInListBinding bind(@NonNull View rootView) {
        // The first missing required child view breaks out to report its ID.
        int id;
        missingId: {
            id = AppResources.id.coupon_end_date;
            TextView couponEndDate = ViewBindings.findChildViewById(rootView, id);
            if (couponEndDate == null) {
                break missingId;
            }

            id = AppResources.id.coupon_image;
            ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
            if (couponImage == null) {
                break missingId;
            }

            id = AppResources.id.coupon_name;
            TextView couponName = ViewBindings.findChildViewById(rootView, id);
            if (couponName == null) {
                break missingId;
            }

            id = AppResources.id.coupon_status;
            TextView couponStatus = ViewBindings.findChildViewById(rootView, id);
            if (couponStatus == null) {
                break missingId;
            }

            id = AppResources.id.coupon_store;
            TextView couponStore = ViewBindings.findChildViewById(rootView, id);
            if (couponStore == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. A root that is not a LinearLayout fails
            // here with ClassCastException.
            return new CouponInListBinding((LinearLayout) rootView, couponEndDate, couponImage, couponName, couponStatus, couponStore);
        }
        // id is rewritten before each lookup, so it names the first absent view. For example, if
        // coupon_image is missing, the checks stop right after coupon_end_date succeeds, and the
        // message reports coupon_image even if later IDs are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CouponInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater use parent's layout params without attaching
        // the root. Attaching, when asked for, is done by addView before bind and needs a non-null
        // parent.
        View root = inflater.inflate(AppResources.layout.coupon_in_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
