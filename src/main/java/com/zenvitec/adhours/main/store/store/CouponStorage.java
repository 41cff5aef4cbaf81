package com.zenvitec.adhours.main.store.store;

import java.util.ArrayList;
import java.util.List;

import v7.a_2;
import v7.c_2;

/**
 * Wrapper around a list of coupons.
 */
public class CouponStorage {
    @a_2
    @c_2("data")
    private List<Coupon> coupons = new ArrayList();

    /**
     * The list is returned as held, with no null replacement, unlike BrandStore.getGiftList.
     */
    public List<Coupon> getCouponList() {
        return this.coupons;
    }

    public boolean isEmpty() {
        return this.coupons.isEmpty();
    }
}
