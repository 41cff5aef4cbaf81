package com.zenvitec.buzzscreen.sdk.lockscreen.data.pool;

import com.zenvitec.buzzcore.model.BaseCampaign;

/**
 * The lock screen's pool of campaigns of type T, bound to ContentPool by BuzzScreenModule.
 */
public interface CampaignPool<T extends BaseCampaign> {
}
