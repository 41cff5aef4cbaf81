/*
 * Remembers which non-action campaigns were already rewarded in the current slot. The ids are kept
 * as a set of Long values in memory and as one preference string of the form "slot:id,id,".
 * initParticipated loads ids only when the stored slot equals BuzzUtils.getSlotTime(0), and
 * nonActionParticipated adds each new id to both places.
 */
package com.zenvitec.buzzscreen.sdk.reward;

import com.zenvitec.buzzcore.utils.BuzzUtils;
import com.zenvitec.locker.PreferenceHelper;

import java.util.HashSet;
import java.util.Locale;

/**
 * 비액션 캠페인의 참여정보 저장에 대한 생성, 저장, 조회 담당.
 *
 */

public class ParticipatedCampaignManager {
    public interface PrefKey {
        String PARTICIPATED_CAMPAIGN = "participated_campaign";
    }

    private HashSet participatedCampaignIds = new HashSet<>();

    private String loadParticipatedString() {
        return PreferenceHelper.getString(PrefKey.PARTICIPATED_CAMPAIGN, "");
    }

    private void saveParticipated(int slotTime, String participated) {
        String stored = loadParticipatedString();
        // The field before ':' is the slot the stored ids belong to. For example, stored "120:5,"
        // with slot 120 and id "7" becomes "120:5,7,", while slot 121 replaces it with "121:7,".
        if (stored.length() > 0) {
            int lastParticipatedSlot = Integer.parseInt(stored.split(":")[0]);
            if (lastParticipatedSlot == slotTime) {
                PreferenceHelper.putString(PrefKey.PARTICIPATED_CAMPAIGN, stored + participated + ",");
            } else {
                PreferenceHelper.putString(PrefKey.PARTICIPATED_CAMPAIGN, String.format(Locale.US, "%d:%s,", slotTime, participated));
            }
        } else {
            PreferenceHelper.putString(PrefKey.PARTICIPATED_CAMPAIGN, String.format(Locale.US, "%d:%s,", slotTime, participated));
        }
    }

    public void clearParticipatedCampaigns() {
        // Only the in-memory set is emptied; the stored string stays until a write for a different
        // slot replaces it.
        participatedCampaignIds.clear();
    }

    public void initParticipated() {
        // init participation info
        String participation = loadParticipatedString();
        if (participation.length() > 0) {
            String[] slotAndIds = participation.split(":");
            if (slotAndIds[0].equals(Integer.toString(BuzzUtils.getSlotTime(0)))) {
                for (String id : slotAndIds[1].split(",")) {
                    // Empty pieces between commas are skipped before parsing.
                    if (id.length() > 0) {
                        participatedCampaignIds.add(Long.parseLong(id));
                    }
                }
            }
        }
    }

    public boolean isNonActionParticipated(long campaignId) {
        return participatedCampaignIds.contains(campaignId);
    }

    public void nonActionParticipated(long campaignId) {
        // Ids already in the set return early, so an id is not appended again while the set holds
        // it.
        if (!participatedCampaignIds.contains(campaignId)) {
            participatedCampaignIds.add(campaignId);
            saveParticipated(BuzzUtils.getSlotTime(0), Long.toString(campaignId));
        }
    }
}
