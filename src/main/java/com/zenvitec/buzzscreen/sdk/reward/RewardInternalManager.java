/*
 * Works out how many points a campaign is worth for unlock, landing or base rewards, and records
 * which rewards were taken. It combines AutoRewardManager's per-period counter with a
 * ParticipatedCampaignManager that it creates itself. init must run before the reward getters so
 * both hold the stored state. The getters return 0, or only the action part, once the hourly limit
 * is reached or the campaign was already rewarded as non-action. The recording methods update
 * those same two managers, and initRewardLimitIfNeeded clears them when time has passed.
 */
package com.zenvitec.buzzscreen.sdk.reward;

import android.content.Context;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.data.model.Event;
import com.zenvitec.buzzscreen.sdk.data.model.Reward;
import com.zenvitec.buzzscreen.sdk.model.eventbus.CampaignEventBus;
import com.zenvitec.lib.unit.domain.GetLockScreenUnitUseCase;
import com.zenvitec.locker.BuzzLocker;

public class RewardInternalManager {
    private final Context context;
    private final GetLockScreenUnitUseCase getLockScreenUnitUseCase;
    private final ParticipatedCampaignManager participatedCampaignManager;
    private final CampaignEventBus campaignEventBus;
    private final AutoRewardManager autoRewardManager;

    public RewardInternalManager(Context context, AutoRewardManager autoRewardManager, GetLockScreenUnitUseCase getLockScreenUnitUseCase, CampaignEventBus campaignEventBus) {
        this.context = context;
        this.getLockScreenUnitUseCase = getLockScreenUnitUseCase;
        this.autoRewardManager = autoRewardManager;
        this.participatedCampaignManager = new ParticipatedCampaignManager();
        this.campaignEventBus = campaignEventBus;
    }

    /**
     * 액션까지 수행하였을 경우 호출하는 함수입니다.
     */
    public void actionParticipated(Campaign campaign) {
        // Marks the campaign so that later getLandingReward calls drop its action reward, then
        // posts the id on the event bus.
        campaign.setActionParticipated(true);

        campaignEventBus.updateCampaignPoints(campaign.getId());
    }

    /**
     * 광고 참여를 통한 자동적립을 받았다는 것을 기록하기 위한 함수입니다.
     */
    public void baseRewardReceived() {
        autoRewardManager.autoRewardReceived();
    }

    public int getAutoRewardReceivedCounter() {
        return autoRewardManager.getAutoRewardReceivedCounter();
    }

    public int getBaseReward(Campaign campaign) {
        if (campaign == null || campaign.getId() == 0) {
            return 0;
        }

        // An id of 0 is treated like a missing campaign, and once the base hourly limit is met
        // every campaign gets 0 base reward.
        return autoRewardManager.isAutoRewardReceivedAll() ? 0 : campaign.getBaseReward();
    }

    public int getLandingReward(Campaign campaign, boolean withoutAction) {
        if (campaign == null) {
            return 0;
        }

        int actionReward = 0;
        // When withoutAction is true, or the action was already done, the action reward stays 0.
        if (!withoutAction) {
            if (!campaign.isActionParticipated()) {
                actionReward = campaign.getActionReward();
            }
        }

        /**
         * 자동적립과, 미션적립은 low priority로 최대 제한수 설정 가능.
         * 제한수를 다 채울 경우 액션적립만 받을 수 있음.
         */
        if (!autoRewardManager.canReceiveImpReward()) {
            return actionReward;
        }

        if (participatedCampaignManager.isNonActionParticipated(campaign.getId())) {
            return actionReward;
        }

        Reward eventReward = null;
        if (campaign.hasRewardForEventType(Event.Type.PARTICIPATED)) {
            eventReward = campaign.getEventReward(Event.Type.PARTICIPATED);
        }

        // Example: landing 10, base 5, action 30 and a PARTICIPATED event amount of 2 give 47. If
        // the hourly limit is reached or the campaign was already rewarded, only the 30 is
        // returned.
        int landingReward = campaign.getLandingReward();
        landingReward += getBaseReward(campaign);
        landingReward += actionReward;
        if (eventReward != null) {
            landingReward += eventReward.getReceivableAmount();
        }

        return landingReward;
    }

    public int getLastRewardInitTime() {
        return autoRewardManager.getLastBaseInitTime();
    }

    public int getUnlockReward(Campaign campaign) {
        if (campaign == null) {
            return 0;
        }

        /**
         * 자동적립과, 미션적립은 low priority로 최대 제한수 설정 가능.
         * 제한수를 다 채울 경우 받을 수 있는 적립금이 없음.
         */
        if (!autoRewardManager.canReceiveImpReward()) {
            return 0;
        }

        if (participatedCampaignManager.isNonActionParticipated(campaign.getId())) {
            return 0;
        }

        // Unlock reward plus base reward, for example 3 plus 5 gives 8; the base part adds 0 once
        // all base rewards were received.
        int reward = campaign.getUnlockReward();
        reward += getBaseReward(campaign);
        return reward;
    }

    public void init() {
        // Restores the period counter, resetting it if its period ran out, and then the
        // participated ids for the current slot.
        autoRewardManager.initAutoReward();
        participatedCampaignManager.initParticipated();
    }

    /**
     * 시간이 지난 이후 UI 갱신 등을 담당합니다.
     */
    public interface OnUpdatePointsListener {
        void onUpdateCurrentCampaignBasePoint();
    }

    /**
     * 한 시간이 지났다면 시간당 제한과 참여 정보를 초기화하고, 기본 적립금 상태를 갱신합니다.
     */
    public void initRewardLimitIfNeeded(OnUpdatePointsListener listener) {
        if (BuzzLocker.getInstance().isAnHourPassed()) {
            BuzzLog.d("RewardInternalManager", "an hour passed");
            // The participated set is cleared together with the campaign pool's hourly state.
            // updateBasePoints below runs on every call, whatever the hour check says.
            BuzzLocker.getInstance().getCampaignPool().initHourly();

            participatedCampaignManager.clearParticipatedCampaigns();
        }

        autoRewardManager.updateBasePoints(listener);
    }

    /**
     * 비액션 캠페인 미션적립을 랜딩하였을 경우 해당 참여정보를 기록하는 함수입니다.
     */
    public void landingRewardReceived(long campaignId) {
        participatedCampaignManager.nonActionParticipated(campaignId);
    }

    /**
     * Stores both values straight into preferences; AutoRewardManager's in-memory counter picks
     * them up only on its next initAutoReward.
     */
    public void restoreBaseRewardInfo(int lastBaseInitTime, int receivedCount) {
        autoRewardManager.saveBaseRewardInfoCommit(lastBaseInitTime, receivedCount);
    }

    /**
     * 비액션까지 수행하였을 경우 호출하는 함수입니다.
     * 수행시 자동적립의 수혜를 받아데이터에 추가합니다.
     */
    public void rewardReceived(long campaignId) {
        // Unlike landingRewardReceived, this also counts one automatic reward toward the hourly
        // limits.
        participatedCampaignManager.nonActionParticipated(campaignId);
        autoRewardManager.autoRewardReceived();
    }
}
