package com.zenvitec.buzzscreen.sdk;

import com.zenvitec.buzzscreen.sdk.feed.utils.CampaignUtil;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;

/**
 * Fills a lock screen campaign's click URL with the campaign payload, the rolling session and the
 * reward the landing gives.
 */
public class DirectClickHelper {

    public static String getClickUrl(String clickUrl, Campaign campaign, RollingSession rollingSession) {
        return CampaignUtil.parseClickUrl(clickUrl, campaign.getPayload(), sessionId(rollingSession),
                campaign.getLandingPointsWithoutActionPoints(), 0);
    }

    /**
     * As getClickUrl, with the base reward the campaign gives now in __base_reward__.
     */
    public static String getClickUrlWithBaseReward(String clickUrl, Campaign campaign, RollingSession rollingSession) {
        return CampaignUtil.parseClickUrl(clickUrl, campaign.getPayload(), sessionId(rollingSession),
                campaign.getLandingPointsWithoutActionPoints(), campaign.getCalculatedBaseReward());
    }

    private static String sessionId(RollingSession rollingSession) {
        return rollingSession == null ? "" : rollingSession.getSessionId();
    }
}
