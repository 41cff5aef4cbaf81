/*
 * Fetches the feed's ads on a private single-thread executor. getAdList queues a blocking Retrofit
 * call and returns a Future that yields the ad list or fails with the error. On success, the
 * settings in the same answer are saved to the settings cache before the ads are returned.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SettingsCache;
import com.zenvitec.buzzscreen.sdk.feed.data.model.Ad;
import com.zenvitec.buzzscreen.sdk.feed.data.model.AdsParams;
import com.zenvitec.buzzscreen.sdk.feed.data.model.AdsResponse;
import com.zenvitec.buzzscreen.sdk.feed.data.model.AdsResponseRaw;
import com.zenvitec.buzzscreen.sdk.feed.network.CampaignHttpClient;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

import retrofit2.Response;

/** The server's feed ads; the settings that come with them are kept in the settings cache. */
public class AdsDataSourceV3Retrofit implements AdsDataSource {
    private final CampaignHttpClient campaignHttpClient;
    private final SettingsCache settingsCache;
    private final ParamsBuilder paramsBuilder;
    /**
     * One thread per instance, so requests run one at a time in the order they were submitted, and
     * a slow call delays the next.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Inject
    public AdsDataSourceV3Retrofit(CampaignHttpClient campaignHttpClient, SettingsCache settingsCache, ParamsBuilder paramsBuilder) {
        this.campaignHttpClient = campaignHttpClient;
        this.settingsCache = settingsCache;
        this.paramsBuilder = paramsBuilder;
    }

    @Override
    public Future<List<Ad>> getAdList(final AdsParams params) {
        return executorService.submit(new Callable<List<Ad>>() {
            @Override
            public List<Ad> call() throws IOException {
                Response<AdsResponseRaw> response = campaignHttpClient.getAds(paramsBuilder.build(params)).execute();
                // A failed status, a missing body or a missing result each raise an IOException
                // with the HTTP status message. Future.get then throws it wrapped in an
                // ExecutionException.
                if (!response.isSuccessful() || response.body() == null || response.body().getResult() == null) {
                    throw new IOException(response.message());
                }
                AdsResponse result = response.body().getResult();
                // Saved only when present, so an answer without settings keeps the settings cached
                // before.
                if (result.getSettings() != null) {
                    settingsCache.setSettings(result.getSettings());
                }
                // The ad list is returned as the result holds it, with no empty-list substitute;
                // AdDataMapper turns a null list into an empty one.
                return result.getAds();
            }
        });
    }
}
