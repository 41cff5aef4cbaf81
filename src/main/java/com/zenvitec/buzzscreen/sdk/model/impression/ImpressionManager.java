/*
 * Counts each campaign impression once, until clearImpressedIds is called: impress checks and
 * records the id, raises the campaign's impression count and any total or daily cap counters, can
 * remove the campaign from the locker's pool, then notifies the listener.
 */
package com.zenvitec.buzzscreen.sdk.model.impression;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.locker.BuzzLocker;
import com.zenvitec.locker.DailyImpressionCap;
import com.zenvitec.locker.TotalImpressionCap;

import java.util.HashSet;
import java.util.Set;

public class ImpressionManager {
    /**
     * Ids of campaigns already impressed; this set is the only duplicate guard, so clearing it
     * lets the same campaign be counted again.
     */
    private final Set impressedIds = new HashSet<Long>();

    private final TotalImpressionCap totalImpressionCap;
    private final DailyImpressionCap dailyImpressionCap;

    public ImpressionManager(TotalImpressionCap totalImpressionCap, DailyImpressionCap dailyImpressionCap) {
        this.totalImpressionCap = totalImpressionCap;
        this.dailyImpressionCap = dailyImpressionCap;
    }

    public void clearImpressedIds() {
        impressedIds.clear();
    }

    /**
     * Returns the live set itself, so callers see later additions and clears.
     */
    public Set<Long> getImpressedIdSet() {
        return impressedIds;
    }

    public boolean hasImpressedIds() {
        return !impressedIds.isEmpty();
    }

    public void impress(Campaign campaign, OnImpressionListener listener) {
        if (isAlreadyImpressed(campaign)) {
            BuzzLog.d("ImpressionManager", String.format("duplicated impression : %d", campaign.getId()));
            return;
        }
        impressedIds.add(campaign.getId());
        BuzzLog.d("ImpressionManager", "onImpression " + campaign.toString());

        campaign.incrImp();

        if (campaign.isTotalImpressionCapped()) {
            totalImpressionCap.incr(campaign.getId());
        }
        if (campaign.isDailyImpressionCapped()) {
            dailyImpressionCap.incr(campaign.getId());
        }
        if (campaign.isRemoveAfterImpression()) {
            BuzzLog.d("ImpressionManager", "[impression] removeCampaign:" + campaign.toString());
            BuzzLocker.getInstance().getCampaignPool().removeCampaign(campaign.getId(), false);
        }

        // The listener is called without a null check and only after every counter is updated, so
        // it must not be null; duplicates return before reaching it.
        listener.onImpression(campaign);
    }

    public boolean isAlreadyImpressed(Campaign campaign) {
        return impressedIds.contains(campaign.getId());
    }

    public interface OnImpressionListener {
        void onImpression(Campaign campaign);
    }
}
