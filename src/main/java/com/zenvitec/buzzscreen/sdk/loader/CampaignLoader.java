package com.zenvitec.buzzscreen.sdk.loader;

import com.zenvitec.buzzcore.model.BaseCampaign;

/**
 * Loads a campaign's creative so that it can be shown.
 */
public interface CampaignLoader<T extends BaseCampaign> {

    /**
     * Starts loading; returns false when the load could not start.
     */
    boolean load(T campaign);

    boolean load(T campaign, OnLoadListener listener);

    interface OnLoadListener {
        void onSuccess(Object object);

        void onFailure(Throwable throwable);
    }
}
