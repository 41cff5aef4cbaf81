// Stand-in for the Cauly ad SDK's reward of a watched reward ad.
package com.fsn.cauly;

public class CaulyRewardItem {
    private final String type;
    private final int amount;

    public CaulyRewardItem(String type, int amount) {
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
