package com.zenvitec.buzzscreen.sdk.promotion.presentation.model;

/** What the guide shows of a promotion: its reward amount. */
public class PromotionModel {
    private final int amount;

    public PromotionModel(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
