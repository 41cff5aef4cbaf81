/*
 * Forwards loading to the campaign's own load method with the stored context and returns its
 * result. The listener form adapts BaseCampaign.OnLoadedListener to OnLoadListener and passes
 * failures through unchanged.
 */
package com.zenvitec.buzzscreen.sdk.loader;

import android.content.Context;

import com.zenvitec.buzzcore.model.BaseCampaign;

/**
 * Loads the campaign's creative with the application context; the listener gets the campaign
 * itself on success.
 */
public class CampaignLoaderImpl<T extends BaseCampaign> implements CampaignLoader<T> {

    private final Context context;

    public CampaignLoaderImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean load(T campaign) {
        return campaign.load(context);
    }

    @Override
    public boolean load(final T campaign, final OnLoadListener listener) {
        return campaign.load(context, new BaseCampaign.OnLoadedListener() {
            @Override
            public void onSuccess() {
                // The success callback carries no value, so the campaign that was captured is what
                // the listener receives.
                listener.onSuccess(campaign);
            }

            @Override
            public void onFailure(Throwable t) {
                listener.onFailure(t);
            }
        });
    }
}
