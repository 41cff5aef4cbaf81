/*
 * Runs CampaignRepositoryImpl end to end against a local ApiServer, wired from the SDK's own
 * Retrofit, params builder and preference store. It fetches the categories, then two pages of a
 * channel's articles, then the recently fetched channels, and then reports one article. All steps
 * share one repository and one ChannelDataSourceCache, so their order matters. The recent-channel
 * check relies on the content fetches having run, and the report uses an article from the second
 * page. Every answer comes through into(), which collects successes in a list, and await(), which
 * runs the main looper until that list fills.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import com.google.gson.Gson;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.content.data.source.ContentsDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.di.NetworkModule;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.ChannelCachePreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SessionCachePreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SettingsCachePreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentChannelResponse;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentsParams;
import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.AdDataMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.ReportCampaignParamsMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.AdsDataSourceV3Retrofit;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.CategoryDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.ChannelDataSourceCache;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentCategory;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ReportCampaignParams;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchCategoriesUseCase;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchContentsUseCase;
import com.zenvitec.buzzscreen.sdk.loader.CampaignLoaderImpl;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.LockScreenProvider;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.buzzscreen.sdk.report.data.datasource.ReportDataSourceRetrofit;
import com.zenvitec.locker.BuzzLocker;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.api.ApiServer;

/** The feed's content campaigns: categories, a channel's pages of articles, and a report. */
@RunWith(RobolectricTestRunner.class)
public class CampaignRepositoryImplTest {
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    /**
     * Runs the main looper and sleeps 20 ms for up to 100 rounds, about 2 seconds, until a
     * callback has added an answer, then returns the first one. If nothing arrived, answers.get(0)
     * throws IndexOutOfBoundsException and the test fails.
     */
    private static <T> T await(List<T> answers) throws InterruptedException {
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answers.get(0);
    }

    private static <T> RequestCallback<T> into(List<T> answers) {
        return new RequestCallback<T>() {
            @Override public void onSuccess(T value) { answers.add(value); }
            // A failure throws AssertionError from the callback. When the callback runs while
            // await idles the looper, the error reaches the test directly; otherwise the list
            // stays empty and await fails.
            @Override public void onFailure(Throwable throwable) { throw new AssertionError(throwable); }
        };
    }

    @Test
    public void categoriesAndAChannelsArticlesPageByPageAndTheirChannelIsKeptAsRecent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = BuzzScreen.getInstance().getPreferenceStore();
        // Consent is stored before any request; the pending-consent test of the privacy dialogs
        // shows a request failing while consent is missing.
        new PrivacyPreferenceStore(store).setConsentPrivacyPolicy(true);
        LockScreenProvider provider = BuzzLocker.getInstance().getLockScreenProvider();
        // Kept in a local so the test can later read, through this same instance, the channels
        // that the content fetches cached.
        ChannelDataSourceCache channels = new ChannelDataSourceCache(new ChannelCachePreferenceStore(store, new Gson()));
        // As the feed's Dagger factories build it, on the SDK's Retrofit and params.
        CampaignRepositoryImpl repository = CampaignRepositoryImpl_Factory.newInstance(context,
                new AdsDataSourceV3Retrofit(NetworkModule.INSTANCE.provideCampaignHttpClient(provider.getRetrofit()), new SettingsCachePreferenceStore(store), provider.getParamsBuilder()),
                new ContentsDataSourceRetrofit(NetworkModule.INSTANCE.provideCampaignHttpClient(provider.getRetrofit()), provider.getParamsBuilder(), new SessionCachePreferenceStore(store)),
                new CategoryDataSourceRetrofit(NetworkModule.INSTANCE.provideCategoryHttpClient(provider.getRetrofit())),
                channels, new AdDataMapper(), new CampaignLoaderImpl<>(context),
                new ReportDataSourceRetrofit(NetworkModule.INSTANCE.provideReportHttpClient(provider.getRetrofit()), provider.getParamsBuilder()),
                new ReportCampaignParamsMapper());

        List<List<ContentCategory>> categories = new ArrayList<>();
        new FetchCategoriesUseCase(repository).execute(into(categories));
        // "All" comes first, then the server's categories.
        List<ContentCategory> listed = await(categories);
        // Four entries are the prepended "All" entry plus three categories from the server; index
        // 2 is the second server category.
        assertEquals(4, listed.size());
        assertEquals("", listed.get(0).getId());
        assertEquals("sports", listed.get(2).getId());

        ContentsParams params = new ContentsParams();
        params.setChannelId(2);
        // Channel 2 with a page size of 2: the assertions expect 2 articles on the first page and
        // 1 on the second, so the channel yields three in all.
        params.setSize(2);
        List<Pair<List<Campaign>, String>> first = new ArrayList<>();
        new FetchContentsUseCase(repository).execute(params, into(first));
        Pair<List<Campaign>, String> page = await(first);
        assertEquals(2, page.first.size());
        assertEquals("Sports", page.first.get(0).getChannel().getName());

        // The pair's second value is the key for the next page; setting it on the same params
        // object asks for page two.
        params.setQueryKey(page.second);
        List<Pair<List<Campaign>, String>> second = new ArrayList<>();
        new FetchContentsUseCase(repository).execute(params, into(second));
        page = await(second);
        assertEquals(1, page.first.size());
        // A null key after the last page marks the end of the channel's articles.
        assertNull(page.second);

        List<List<ContentChannelResponse>> recent = new ArrayList<>();
        channels.getRecentlyFetchedChannels(into(recent));
        // Wrapping both sides in singletonList compares only the first recently fetched channel's
        // id, which must be 2. That entry was recorded as a side effect of the content fetches.
        assertEquals(Collections.singletonList(2L), Collections.singletonList(await(recent).get(0).getId()));

        Campaign article = page.first.get(0);
        // The report count before the call is the index at which the new report will appear.
        int reports = server.buzzScreen().reports.size();
        List<Long> reported = new ArrayList<>();
        repository.reportCampaign(new ReportCampaignParams(article.getId(), article.getName(), false, 2, ""),
                Collections.emptyMap(), into(reported));
        // The callback answers with the reported campaign's id as a Long.
        assertEquals(Long.valueOf(article.getId()), await(reported));
        // The repository's callback does not prove the server has stored the report yet, so this
        // polls up to 100 × 20 ms for the list to grow. It does not run the looper, because it
        // only reads server state.
        for (int i = 0; i < 100 && server.buzzScreen().reports.size() == reports; i++) {
            Thread.sleep(20);
        }
        // The server keeps each report as a map of its fields, and campaign_id is compared as a
        // string.
        assertEquals(String.valueOf(article.getId()), server.buzzScreen().reports.get(reports).get("campaign_id"));
    }
}
