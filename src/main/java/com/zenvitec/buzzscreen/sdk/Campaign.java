package com.zenvitec.buzzscreen.sdk;

import android.content.Context;

import com.zenvitec.buzzcore.model.BaseCampaign;
import com.zenvitec.buzzscreen.sdk.data.model.Event;
import com.zenvitec.buzzscreen.sdk.data.model.Reward;
import com.zenvitec.buzzscreen.sdk.reward.RewardInternalManager;
import com.zenvitec.locker.BuzzLocker;
import com.zenvitec.locker.CampaignPresenter;
import com.zenvitec.locker.CampaignPresenterFactory;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lock screen campaign that Gson fills from the allocation response. Display rules (first display
 * priority and weight, impression caps) and the reward amounts of the campaign are read from here;
 * the points shown to the user are worked out by the lock screen's RewardInternalManager.
 */
public class Campaign extends BaseCampaign {

    @SerializedName("type")
    protected String type;
    @SerializedName("owner_id")
    protected long ownerId;
    @SerializedName("is_media")
    protected boolean isMedia;
    @SerializedName("channel_id")
    protected long channelId;
    @SerializedName("preferred_browser")
    protected String preferredBrowser;
    @SerializedName("first_display_priority")
    protected int firstDisplayPriority;
    @SerializedName("first_display_weight")
    protected int firstDisplayWeight;
    @SerializedName("first_display_only")
    protected boolean firstDisplayOnly;
    @SerializedName("tipu")
    protected int tipu;
    @SerializedName("dipu")
    protected int dipu;
    @SerializedName("remove_after_impression")
    protected boolean removeAfterImpression;
    @SerializedName("prevent_remove_in_pool")
    protected boolean preventRemoveInPool;
    @SerializedName("unlock_reward")
    protected int unlockReward;
    @SerializedName("base_reward")
    protected int baseReward;
    @SerializedName("action_reward")
    protected int actionReward;
    @SerializedName("events")
    protected List<Event> events;

    // Local state, not sent by the server and kept across updateDeserializableAttributes.
    private transient boolean actionParticipated;
    private transient int hourlyImps;
    private transient CampaignPresenter campaignPresenter;

    public String getType() {
        return type == null ? "" : type;
    }

    public String getOwnerIdByString() {
        return String.valueOf(ownerId);
    }

    public String getIsMediaByString() {
        return String.valueOf(isMedia);
    }

    public long getChannelId() {
        return channelId;
    }

    public String getPreferredBrowser() {
        return preferredBrowser;
    }

    public int getFirstDisplayPriority() {
        return firstDisplayPriority;
    }

    public int getFirstDisplayWeight() {
        return firstDisplayWeight;
    }

    /**
     * Only campaigns with a first display weight take part in the weighted pick of the first
     * campaign of a rolling.
     */
    public boolean canDisplayOnFirst() {
        return firstDisplayWeight > 0;
    }

    public boolean canDisplayOnRolling() {
        return !firstDisplayOnly;
    }

    /**
     * Besides the creative's own schedule, a campaign whose total or daily impression cap is
     * reached is not displayed.
     */
    @Override
    public boolean canDisplayNow() {
        return super.canDisplayNow() && !reachedTipu() && !reachedDipu();
    }

    public boolean isTotalImpressionCapped() {
        return tipu > 0;
    }

    public boolean isDailyImpressionCapped() {
        return dipu > 0;
    }

    /**
     * True once the stored total impressions reach tipu (total impressions per user).
     */
    public boolean reachedTipu() {
        return isTotalImpressionCapped()
                && BuzzLocker.getInstance().getTotalImpressionCap().getImp(id) >= tipu;
    }

    /**
     * True once today's impressions reach dipu (daily impressions per user).
     */
    public boolean reachedDipu() {
        return isDailyImpressionCapped()
                && BuzzLocker.getInstance().getDailyImpressionCap().getImp(id) >= dipu;
    }

    /**
     * Counts this hour's impressions; initHourlyImps starts a new hour.
     */
    public void incrImp() {
        hourlyImps++;
    }

    public void initHourlyImps() {
        hourlyImps = 0;
    }

    public boolean isRemoveAfterImpression() {
        return removeAfterImpression;
    }

    public boolean isPreventRemoveInPool() {
        return preventRemoveInPool;
    }

    public boolean isActionParticipated() {
        return actionParticipated;
    }

    public void setActionParticipated(boolean actionParticipated) {
        this.actionParticipated = actionParticipated;
    }

    public int getLandingReward() {
        return landingReward;
    }

    public int getUnlockReward() {
        return unlockReward;
    }

    public int getBaseReward() {
        return baseReward;
    }

    public int getActionReward() {
        return actionReward;
    }

    public Event getEvent(Event.Type type) {
        if (events == null) {
            return null;
        }
        for (Event event : events) {
            if (event.getEventType() == type) {
                return event;
            }
        }
        return null;
    }

    public boolean hasRewardForEventType(Event.Type type) {
        return getEventReward(type) != null;
    }

    public Reward getEventReward(Event.Type type) {
        Event event = getEvent(type);
        return event == null ? null : event.getReward();
    }

    public boolean isEventTypeParticipated() {
        return getEvent(Event.Type.PARTICIPATED) != null;
    }

    /**
     * The points for landing on this campaign now, action reward included while it is not earned.
     */
    public int getLandingPoints() {
        return rewardInternalManager().getLandingReward(this, false);
    }

    public int getLandingPointsWithoutActionPoints() {
        return rewardInternalManager().getLandingReward(this, true);
    }

    public int getUnlockPoints() {
        return rewardInternalManager().getUnlockReward(this);
    }

    public int getCalculatedBaseReward() {
        return rewardInternalManager().getBaseReward(this);
    }

    private static RewardInternalManager rewardInternalManager() {
        return BuzzLocker.getInstance().getLockScreenProvider().getRewardInternalManager();
    }

    public String getCallToAction(Context context) {
        return getCreative().getCallToAction();
    }

    /**
     * Built once for the creative; updateDeserializableAttributes drops it when the creative is
     * rebuilt.
     */
    public CampaignPresenter getCampaignPresenter() {
        if (campaignPresenter == null) {
            campaignPresenter = CampaignPresenterFactory.create(getCreative());
        }
        return campaignPresenter;
    }

    public void updateDeserializableAttributes(Campaign campaign) {
        super.updateDeserializableAttributes(campaign);
        if (this.creative == null) {
            campaignPresenter = null;
        }
        this.landingReward = campaign.landingReward;
        this.adReportData = campaign.adReportData;
        this.extra = campaign.extra;
        this.type = campaign.type;
        this.ownerId = campaign.ownerId;
        this.isMedia = campaign.isMedia;
        this.channelId = campaign.channelId;
        this.preferredBrowser = campaign.preferredBrowser;
        this.firstDisplayPriority = campaign.firstDisplayPriority;
        this.firstDisplayWeight = campaign.firstDisplayWeight;
        this.firstDisplayOnly = campaign.firstDisplayOnly;
        this.tipu = campaign.tipu;
        this.dipu = campaign.dipu;
        this.removeAfterImpression = campaign.removeAfterImpression;
        this.preventRemoveInPool = campaign.preventRemoveInPool;
        this.unlockReward = campaign.unlockReward;
        this.baseReward = campaign.baseReward;
        this.actionReward = campaign.actionReward;
        this.events = campaign.events;
    }
}
