/*
 * Chooses whether the next campaign is an ad from the length of the latest same-kind run in recent
 * consumption history.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.selector;

import java.util.ArrayList;

public class FixedRatioSelector implements NextCampaignSelector{
    private ArrayList<Boolean> consumedHistory = new ArrayList<>();
    private final int adStreakLimit;
    private final int nonAdStreakLimit;

    private static final int LIST_SIZE = 10;

    public FixedRatioSelector() {
        this(0, 0);
    }

    public FixedRatioSelector(int adStreakLimit, int nonAdStreakLimit) {
        this.adStreakLimit = adStreakLimit;
        this.nonAdStreakLimit = nonAdStreakLimit;
    }

    @Override
    public void enqueueConsumedCampaign(boolean isAd) {
        consumedHistory.add(isAd);
        // Keeps the latest 10 results, oldest first, so a streak never counts past 10.
        if (consumedHistory.size() > LIST_SIZE) {
            consumedHistory.remove(0);
        }
    }

    @Override
    public boolean isAd() {
        boolean isAd = true;

        if (consumedHistory.size() > 0) {
            int streakCount = 1;

            if (consumedHistory.get(consumedHistory.size() - 1)) {
                for (int i = consumedHistory.size() - 1; i > 0; i--) {
                    if (!consumedHistory.get(i-1)) break;
                    streakCount++;
                }

                // For example, limit 2 and history ending true,true gives streak 2, so the next
                // campaign is non-ad; limit 0 switches after any ad.
                if (streakCount >= adStreakLimit) isAd = false;
            } else {
                for (int i = consumedHistory.size() - 1; i > 0; i--) {
                    if (consumedHistory.get(i-1)) break;
                    streakCount++;
                }

                // For example, with limit 3, false,false keeps non-ad and a third false allows an
                // ad; with no history the method returns true.
                if (streakCount < nonAdStreakLimit) isAd = false;
            }
        }
        return isAd;
    }
}
