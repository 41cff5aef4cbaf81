/*
 * Dagger factory for ReportCampaignParamsMapper: create() always returns the same lazily built
 * factory, while get() delegates to newInstance(), so no mapper instance is cached or shared.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model.mapper;

import dagger.internal.Factory;

public final class ReportCampaignParamsMapper_Factory implements Factory {

    private abstract static class InstanceHolder {
        private static final ReportCampaignParamsMapper_Factory INSTANCE = new ReportCampaignParamsMapper_Factory();
    }

    public static ReportCampaignParamsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReportCampaignParamsMapper newInstance() {
        return new ReportCampaignParamsMapper();
    }

    @Override
    public ReportCampaignParamsMapper get() {
        return newInstance();
    }
}
