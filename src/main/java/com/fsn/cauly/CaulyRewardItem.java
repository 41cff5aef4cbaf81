/*
 * Mutable type and amount of a reward, handed to the user-earned reward listener when the proxy
 * reports a reward.
 */
package com.fsn.cauly;

public class CaulyRewardItem {
    private String type;
    private int amount;

    public CaulyRewardItem(String type,int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int getRewardAmount() {
        return this.amount;
    }

    public String getRewardType() {
        return this.type;
    }

    public void setRewardAmount(int amount) {
        this.amount = amount;
    }

    public void setRewardType(String type) {
        this.type = type;
    }
}
