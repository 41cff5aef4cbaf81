/*
 * Wraps the promotions response body as Gson reads it: a code and a message, plus the list of
 * PromotionEntity items.
 */
package com.zenvitec.buzzscreen.sdk.promotion.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PromotionRaw {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the JSON has no promotions key. PromotionRepositoryImpl treats that as an
     * empty response, not as an empty list.
     */
    @SerializedName("promotions")
    private List<PromotionEntity> promotions;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPromotions(List<PromotionEntity> promotions) {
        this.promotions = promotions;
    }

    public List<PromotionEntity> getPromotions() {
        return promotions;
    }
}
