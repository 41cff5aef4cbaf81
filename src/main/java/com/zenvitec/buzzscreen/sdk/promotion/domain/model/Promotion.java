package com.zenvitec.buzzscreen.sdk.promotion.domain.model;

/** A reward promotion of the app (for example "welcome") and its amount. */
public class Promotion {
    private final String type;
    private final int amount;

    public Promotion(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
