/*
 * Declares the campaign operations the feed's use cases call. getAd returns one ad as a Future,
 * categories and content pages come back through callbacks, and pull has no result. reportCampaign
 * sends extra query values and reports a Long back. Content pages arrive as a Pair of campaigns
 * and a String.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.repository;

import android.util.Pair;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentsParams;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentCategory;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ReportCampaignParams;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/** The feed's campaigns: its ads, its content articles and categories, and campaign reports. */
public interface CampaignRepository {
    Future<Campaign> getAd();

    void getCategories(RequestCallback<List<ContentCategory>> callback);

    void getContents(ContentsParams contentsParams, RequestCallback<Pair<List<Campaign>, String>> callback);

    void pull();

    void reportCampaign(ReportCampaignParams params, Map<String, String> additionalQueryMap, RequestCallback<Long> callback);
}
