/*
 * Holds one store gift parsed by Gson and packs it into an Android Bundle. Some getters replace
 * null with an empty string or a default image, while others return the raw field. Because of
 * this, toBundle may write null values for the keys fed by raw getters. toBundle carries only a
 * subset of the fields.
 */
package com.zenvitec.adhours.main.store.store;

import android.os.Bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gift {
    /**
     * The explicit null matches Java's default value; every field stays null until Gson or the
     * constructor fills it.
     */
    @Expose
    @SerializedName("goods_id")
    public String goodsId = null;

    @Expose
    @SerializedName("goods_nm")
    public String goodsNm = null;

    @Expose
    @SerializedName("goods_img")
    public String goodsImg = null;

    @Expose
    @SerializedName("sale_price")
    public String salePrice = null;

    @Expose
    @SerializedName("total_price")
    public String totalPrice = null;

    @Expose
    @SerializedName("affiliate")
    public String affiliate = null;

    @Expose
    @SerializedName("end_date")
    public String endDate = null;

    @Expose
    @SerializedName("end_date_format1")
    public String endDateFormat1 = null;

    @Expose
    @SerializedName("category")
    public String category = null;

    @Expose
    @SerializedName("category1")
    public String category1 = null;

    @Expose
    @SerializedName("category2")
    public String category2 = null;

    @Expose
    @SerializedName("price")
    public String price = null;

    @Expose
    @SerializedName("sale_vat")
    public String saleVat = null;

    /**
     * Boxed, so a missing sold_out stays null; isSoldOut reports that as false.
     */
    @Expose
    @SerializedName("sold_out")
    public Boolean soldOut = null;

    @Expose
    @SerializedName("version")
    public String version = null;

    @Expose
    @SerializedName("os")
    public String os = null;

    @Expose
    @SerializedName("period_end")
    public String periodEnd = null;

    @Expose
    @SerializedName("desc")
    public String desc = null;

    @Expose
    @SerializedName("limit_date")
    public String limitDate = null;

    @Expose
    @SerializedName("usage_info")
    public String usageInfo = null;

    @Expose
    @SerializedName("alert")
    public String alert = null;

    @Expose
    @SerializedName("ext_prod_id")
    public String extProdId = null;

    @Expose
    @SerializedName("button_name")
    public String buttonName = null;

    @Expose
    @SerializedName("buy_link")
    public String buyLink = null;

    @Expose
    @SerializedName("extra_param_link_android")
    public String extraParamLinkAndroid = null;

    @Expose
    @SerializedName("extra_param_link")
    public String extraParamLink = null;

    @Expose
    @SerializedName("extra_param_rule")
    public String extraParamRule = null;

    @Expose
    @SerializedName("extra_param_message")
    public String extraParamMessage = null;

    /**
     * Sets only the id, name and affiliate, and every other field stays null, so the defaulting
     * getters return their fallbacks. Note the argument order: affiliate comes before the name.
     */
    public Gift(String goodsId, String affiliate, String goodsNm) {
        this.goodsId = goodsId;
        this.goodsNm = goodsNm;
        this.affiliate = affiliate;
    }

    /**
     * Returns the field as is, including null. The same holds for getCategory, getDesc,
     * getEndDate, getEndDateFormat1, getGoodsId, getGoodsNm, getUsageInfo and getVersion.
     */
    public String getAffiliate() {
        return this.affiliate;
    }

    /**
     * Null becomes an empty string here, as in the other getters that follow this pattern, so
     * callers can use the value without a null check.
     */
    public String getAlert() {
        String alert = this.alert;
        return alert == null ? "" : alert;
    }

    public String getButtonName() {
        String buttonName = this.buttonName;
        return buttonName == null ? "" : buttonName;
    }

    public String getBuyLink() {
        String buyLink = this.buyLink;
        return buyLink == null ? "" : buyLink;
    }

    public String getCategory() {
        return this.category;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getEndDateFormat1() {
        return this.endDateFormat1;
    }

    public String getExtProdId() {
        String extProdId = this.extProdId;
        return extProdId == null ? "" : extProdId;
    }

    public String getExtraParamLinkAndroid() {
        String extraParamLinkAndroid = this.extraParamLinkAndroid;
        return extraParamLinkAndroid == null ? "" : extraParamLinkAndroid;
    }

    public String getExtraParamMessage() {
        String extraParamMessage = this.extraParamMessage;
        return extraParamMessage == null ? "" : extraParamMessage;
    }

    public String getExtraParamRule() {
        String extraParamRule = this.extraParamRule;
        return extraParamRule == null ? "" : extraParamRule;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    // Falls back to a default icon when no image is set
    public String getGoodsImg() {
        String goodsImg = this.goodsImg;
        // Both null and "" select the fixed default icon address, so goods_img is never empty; any
        // other value, even whitespace, is returned unchanged.
        return (goodsImg == null || "".equals(goodsImg)) ? "http://cdn.example/static/cash_icon.png" : this.goodsImg;
    }

    public String getGoodsNm() {
        return this.goodsNm;
    }

    public Object getOs() {
        return this.os;
    }

    public String getPeriodEnd() {
        String periodEnd = this.periodEnd;
        return periodEnd == null ? "" : periodEnd;
    }

    public String getTotalPrice() {
        String totalPrice = this.totalPrice;
        return totalPrice == null ? "" : totalPrice;
    }

    public String getUsageInfo() {
        return this.usageInfo;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Returns false when sold_out is absent, so the result is never null.
     */
    public Boolean isSoldOut() {
        Boolean soldOut = this.soldOut;
        return Boolean.valueOf(soldOut == null ? false : soldOut.booleanValue());
    }

    /**
     * Builds a new Bundle on each call, so changing it does not touch the gift.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The raw getters can put null strings into the Bundle, and getString then returns null
        // for those keys.
        bundle.putString("goods_id", getGoodsId());
        bundle.putString("goods_nm", getGoodsNm());
        bundle.putString("goods_img", getGoodsImg());
        bundle.putString("total_price", getTotalPrice());
        bundle.putString("affiliate", getAffiliate());
        bundle.putString("end_date", getEndDate());
        bundle.putString("end_date_format1", getEndDateFormat1());
        bundle.putString("period_end", getPeriodEnd());
        bundle.putString("desc", getDesc());
        bundle.putString("usage_info", getUsageInfo());
        bundle.putString("alert", getAlert());
        bundle.putString("ext_prod_id", getExtProdId());
        // The key is "btn_name", not the JSON name "button_name", and a missing name is stored as
        // "".
        bundle.putString("btn_name", getButtonName());
        bundle.putString("buy_link", getBuyLink());
        bundle.putString("extra_param_link_android", getExtraParamLinkAndroid());
        bundle.putString("extra_param_rule", getExtraParamRule());
        bundle.putString("extra_param_message", getExtraParamMessage());
        // The Bundle omits sale_price, price, sale_vat, the three category fields, sold_out,
        // version, os, limit_date and extra_param_link, so whoever reads the Bundle cannot get
        // those values from it.
        return bundle;
    }
}
