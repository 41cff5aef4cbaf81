/*
 * Wraps the coupon list that Gson reads from the "data" key. isEmpty treats a null list the same
 * as an empty one, while getCouponList returns the field as is.
 */
package com.zenvitec.adhours.main.store.store;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponStorage {
    @Expose
    @SerializedName("data")
    private List<Coupon> coupons = new ArrayList();

    public List<Coupon> getCouponList() {
        return this.coupons;
    }

    public boolean isEmpty() {
        return this.coupons == null || this.coupons.isEmpty();
    }
}
