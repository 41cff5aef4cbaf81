/*
 * Holds one issued coupon parsed by Gson and turns it into an Android Bundle. Each getter replaces
 * a missing field with a default: an empty string for text, 0 for the cost, false for the barcode
 * flag and true for the detail flag. As a result, toBundle and other callers never see null.
 * toBundle writes the fields other than issued_date under their JSON names, as strings except for
 * has_detail.
 */
package com.zenvitec.adhours.main.store.store;

import android.os.Bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupon {

    @Expose
    @SerializedName("prod_name")
    private String prodName;

    @Expose
    @SerializedName("prod_img")
    private String prodImg;

    /**
     * The field is boxed, so it stays null when the JSON has no cost; getProdCost turns that into
     * 0.
     */
    @Expose
    @SerializedName("prod_cost")
    private Integer prodCost;

    @Expose
    @SerializedName("issued_date")
    private String issuedDate;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("valid_date")
    private String validDate;

    @Expose
    @SerializedName("comp_logo")
    private String compLogo;

    @Expose
    @SerializedName("comp_name")
    private String compName;

    @Expose
    @SerializedName("pin_number")
    private String pinNumber;

    @Expose
    @SerializedName("contact")
    private String contact;

    @Expose
    @SerializedName("use_info")
    private String useInfo;

    @Expose
    @SerializedName("sub_pin_number")
    private String subPinNumber;

    @Expose
    @SerializedName("coupon_logo")
    private String couponLogo;

    /**
     * Boxed like has_detail, so it is null when absent; defaults are applied only in the getters.
     */
    @Expose
    @SerializedName("barcode_enabled")
    private Boolean barcodeEnabled;

    @Expose
    @SerializedName("html_coupon")
    private String htmlCoupon;

    @Expose
    @SerializedName("has_detail")
    private Boolean hasDetail;

    @Expose
    @SerializedName("alert_message")
    private String alertMessage;

    /**
     * Every field starts null. The class has no setters, so values arrive only through Gson's
     * reflective field access.
     */
    public Coupon() { }

    public String getAlertMessage() {
        String alertMessage = this.alertMessage;
        return alertMessage == null ? "" : alertMessage;
    }

    public String getCompLogo() {
        String compLogo = this.compLogo;
        return compLogo == null ? "" : compLogo;
    }

    public String getCompName() {
        String compName = this.compName;
        return compName == null ? "" : compName;
    }

    public String getContact() {
        String contact = this.contact;
        return contact == null ? "" : contact;
    }

    public String getCouponLogo() {
        String couponLogo = this.couponLogo;
        return couponLogo == null ? "" : couponLogo;
    }

    /**
     * An absent has_detail counts as true, the opposite of barcode_enabled, which defaults to
     * false.
     */
    public Boolean getHasDetail() {
        Boolean hasDetail = this.hasDetail;
        return hasDetail == null ? true : hasDetail.booleanValue();
    }

    public String getHtmlCoupon() {
        String htmlCoupon = this.htmlCoupon;
        return htmlCoupon == null ? "" : htmlCoupon;
    }

    public String getPinNumber() {
        String pinNumber = this.pinNumber;
        return pinNumber == null ? "" : pinNumber;
    }

    /**
     * A missing cost becomes 0, so toBundle's toString yields "0" rather than failing on null.
     */
    public Integer getProdCost() {
        Integer prodCost = this.prodCost;
        return prodCost == null ? 0 : prodCost.intValue();
    }

    public String getProdImg() {
        String prodImg = this.prodImg;
        return prodImg == null ? "" : prodImg;
    }

    public String getProdName() {
        String prodName = this.prodName;
        return prodName == null ? "" : prodName;
    }

    public String getStatus() {
        String status = this.status;
        return status == null ? "" : status;
    }

    public String getSubPinNumber() {
        String subPinNumber = this.subPinNumber;
        return subPinNumber == null ? "" : subPinNumber;
    }

    public String getUseInfo() {
        String useInfo = this.useInfo;
        return useInfo == null ? "" : useInfo;
    }

    public String getValidDate() {
        String validDate = this.validDate;
        return validDate == null ? "" : validDate;
    }

    /**
     * Returns false when barcode_enabled is absent, so the Boolean result is never null.
     */
    public Boolean isBarcodeEnabled() {
        Boolean barcodeEnabled = this.barcodeEnabled;
        return barcodeEnabled == null ? false : barcodeEnabled.booleanValue();
    }

    /**
     * Builds a new Bundle on each call, so changes to the Bundle do not touch the coupon.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("prod_name", this.getProdName());
        bundle.putString("prod_img", this.getProdImg());
        // The cost is stored as text: a cost of 1500 is written as "1500", and a missing cost as
        // "0".
        bundle.putString("prod_cost", this.getProdCost().toString());
        bundle.putString("comp_name", this.getCompName());
        bundle.putString("valid_date", this.getValidDate());
        bundle.putString("pin_number", this.getPinNumber());
        bundle.putString("use_info", this.getUseInfo());
        bundle.putString("contact", this.getContact());
        bundle.putString("sub_pin_number", this.getSubPinNumber());
        bundle.putString("coupon_logo", this.getCouponLogo());
        bundle.putString("comp_logo", this.getCompLogo());
        // The flag is written as the text "1" or "0", not as a boolean, so readers must compare
        // strings; a missing flag gives "0".
        bundle.putString("barcode_enabled", this.isBarcodeEnabled() ? "1" : "0");
        bundle.putString("html_coupon", this.getHtmlCoupon());
        bundle.putString("status", this.getStatus());
        // Unlike the other entries, has_detail is stored as a real boolean and must be read with
        // getBoolean; when it is absent from the JSON, it is written as true.
        bundle.putBoolean("has_detail", this.getHasDetail());
        bundle.putString("alert_message", this.getAlertMessage());
        return bundle;
    }
}
