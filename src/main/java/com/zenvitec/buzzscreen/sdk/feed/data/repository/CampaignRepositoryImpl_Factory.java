/*
 * Dagger factory that builds CampaignRepositoryImpl from nine providers. The static create() and
 * the constructor both just store the providers. Each get() asks every provider for a value, in
 * constructor-argument order, and passes the values to newInstance(), which calls the injected
 * public constructor. No instance is cached here, so each get() yields a new repository with its
 * own thread pool, campaign queue and main-thread handler.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository;

import android.content.Context;

import com.zenvitec.buzzscreen.sdk.content.data.source.ContentsDataSource;
import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.AdDataMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.ReportCampaignParamsMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.AdsDataSource;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.CategoryDataSource;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.ChannelDataSource;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.loader.CampaignLoader;
import com.zenvitec.buzzscreen.sdk.report.data.datasource.ReportDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CampaignRepositoryImpl_Factory implements Factory {

    /**
     * Providers are stored as given and resolved only inside get(), so the values they return
     * reflect the time of that call.
     */
    private final Provider<Context> contextProvider;
    private final Provider<AdsDataSource> adsDataSourceProvider;
    private final Provider<ContentsDataSource> contentsDataSourceProvider;
    private final Provider<CategoryDataSource> categoryDataSourceProvider;
    /**
     * Whichever ChannelDataSource this provider yields becomes the repository's store for recently
     * fetched channels.
     */
    private final Provider<ChannelDataSource> channelDataSourceProvider;
    private final Provider<AdDataMapper> adDataMapperProvider;
    /**
     * Typed as CampaignLoader<Campaign> to match the injected constructor, which stores the loader
     * unparameterized.
     */
    private final Provider<CampaignLoader<Campaign>> campaignLoaderProvider;
    private final Provider<ReportDataSource> reportDataSourceProvider;
    private final Provider<ReportCampaignParamsMapper> reportCampaignParamsMapperProvider;

    public CampaignRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<AdsDataSource> adsDataSourceProvider,
            Provider<ContentsDataSource> contentsDataSourceProvider, Provider<CategoryDataSource> categoryDataSourceProvider,
            Provider<ChannelDataSource> channelDataSourceProvider, Provider<AdDataMapper> adDataMapperProvider,
            Provider<CampaignLoader<Campaign>> campaignLoaderProvider, Provider<ReportDataSource> reportDataSourceProvider,
            Provider<ReportCampaignParamsMapper> reportCampaignParamsMapperProvider) {
        this.contextProvider = contextProvider;
        this.adsDataSourceProvider = adsDataSourceProvider;
        this.contentsDataSourceProvider = contentsDataSourceProvider;
        this.categoryDataSourceProvider = categoryDataSourceProvider;
        this.channelDataSourceProvider = channelDataSourceProvider;
        this.adDataMapperProvider = adDataMapperProvider;
        this.campaignLoaderProvider = campaignLoaderProvider;
        this.reportDataSourceProvider = reportDataSourceProvider;
        this.reportCampaignParamsMapperProvider = reportCampaignParamsMapperProvider;
    }

    /**
     * Static equivalent of the constructor: it stores the same nine providers and resolves none of
     * them.
     */
    public static CampaignRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<AdsDataSource> adsDataSourceProvider,
            Provider<ContentsDataSource> contentsDataSourceProvider, Provider<CategoryDataSource> categoryDataSourceProvider,
            Provider<ChannelDataSource> channelDataSourceProvider, Provider<AdDataMapper> adDataMapperProvider,
            Provider<CampaignLoader<Campaign>> campaignLoaderProvider, Provider<ReportDataSource> reportDataSourceProvider,
            Provider<ReportCampaignParamsMapper> reportCampaignParamsMapperProvider) {
        return new CampaignRepositoryImpl_Factory(contextProvider, adsDataSourceProvider,
                contentsDataSourceProvider, categoryDataSourceProvider, channelDataSourceProvider,
                adDataMapperProvider, campaignLoaderProvider, reportDataSourceProvider, reportCampaignParamsMapperProvider);
    }

    /**
     * Builds a repository directly from resolved values without any providers. It still goes
     * through the public constructor, so the default executor, queue and handler are created.
     */
    public static CampaignRepositoryImpl newInstance(Context context, AdsDataSource adsDataSource, ContentsDataSource contentsDataSource,
            CategoryDataSource categoryDataSource, ChannelDataSource channelDataSource, AdDataMapper adDataMapper,
            CampaignLoader<Campaign> campaignLoader, ReportDataSource reportDataSource, ReportCampaignParamsMapper reportCampaignParamsMapper) {
        return new CampaignRepositoryImpl(context, adsDataSource, contentsDataSource, categoryDataSource, channelDataSource, adDataMapper, campaignLoader, reportDataSource, reportCampaignParamsMapper);
    }

    @Override
    public CampaignRepositoryImpl get() {
        // Resolves all nine providers on every call; for example, calling get() twice asks each
        // provider twice and returns two separate repositories.
        return newInstance(contextProvider.get(), adsDataSourceProvider.get(),
                contentsDataSourceProvider.get(), categoryDataSourceProvider.get(),
                channelDataSourceProvider.get(), adDataMapperProvider.get(),
                campaignLoaderProvider.get(), reportDataSourceProvider.get(), reportCampaignParamsMapperProvider.get());
    }
}
