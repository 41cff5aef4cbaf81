package com.zenvitec.buzzscreen.sdk.lockscreen.data.pool;

import com.zenvitec.buzzcore.model.BaseCampaign;
import com.zenvitec.buzzcore.model.CampaignFilter;

/**
 * Content campaign pool; the filter decides which campaigns it may hold.
 */
public class ContentPool<T extends BaseCampaign> implements CampaignPool<T> {

    private final CampaignFilter filter;

    public ContentPool(CampaignFilter filter) {
        this.filter = filter;
    }
}
