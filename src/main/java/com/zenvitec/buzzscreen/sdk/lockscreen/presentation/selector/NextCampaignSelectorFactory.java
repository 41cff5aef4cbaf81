package com.zenvitec.buzzscreen.sdk.lockscreen.presentation.selector;

import android.util.Pair;

/**
 * Builds the selector for a rolling ratio of ads to non-ads, e.g. "2:1" as (2, 1).
 */
public class NextCampaignSelectorFactory {

    public static NextCampaignSelector get(Pair<Integer, Integer> ratio) {
        return new FixedRatioSelector(ratio.first, ratio.second);
    }
}
