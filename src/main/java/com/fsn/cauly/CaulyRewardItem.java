package com.fsn.cauly;

/**
 * Mutable holder for a reward's type and amount, both settable after construction.
 */
public class CaulyRewardItem {
    private String a;
    private int b;

    public CaulyRewardItem(String type,int amount) {
        this.a = type;
        this.b = amount;
    }

    public int getRewardAmount() {
        return this.b;
    }

    public String getRewardType() {
        return this.a;
    }

    public void setRewardAmount(int amount) {
        this.b = amount;
    }

    public void setRewardType(String type) {
        this.a = type;
    }
}
