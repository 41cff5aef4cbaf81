/*
 * Supplies feed campaigns and reports campaign events, sitting between the domain layer and
 * several data sources. Ads reach callers through a priority queue. pull() fetches an ad list on a
 * worker thread, maps it to campaigns and posts each campaign's load to the main thread, and a
 * successful load adds that campaign to the queue. getAd() triggers pull() when the queue runs low
 * and then waits on the queue. Contents and categories are passed through callbacks, and contents
 * also record their channels as recently fetched in the local channel store. Reports are sent
 * without waiting for their outcome, and report failures are only logged.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.content.data.source.ContentsDataSource;
import com.zenvitec.buzzscreen.sdk.feed.data.model.Ad;
import com.zenvitec.buzzscreen.sdk.feed.data.model.AdsParams;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentCategoryResponse;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentChannelResponse;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentsParams;
import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.AdDataMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.ReportCampaignParamsMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.AdsDataSource;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.CategoryDataSource;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.ChannelDataSource;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentCategory;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ReportCampaignParams;
import com.zenvitec.buzzscreen.sdk.feed.domain.repository.CampaignRepository;
import com.zenvitec.buzzscreen.sdk.feed.model.FeedAdPriorityPolicy;
import com.zenvitec.buzzscreen.sdk.feed.model.object.PlaceType;
import com.zenvitec.buzzscreen.sdk.loader.CampaignLoader;
import com.zenvitec.buzzscreen.sdk.report.data.datasource.ReportDataSource;
import com.zenvitec.dagger.base.qualifier.Local;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CampaignRepositoryImpl implements CampaignRepository {

    public static final String TAG = "CampaignRepositoryImpl";

    private final Context context;
    private final AdsDataSource adsDataSource;
    private final ContentsDataSource contentsDataSource;
    private final CategoryDataSource categoryDataSource;
    private final ChannelDataSource channelDataSource;
    private final AdDataMapper adDataMapper;
    private final CampaignLoader campaignLoader;
    private final ReportDataSource reportDataSource;
    private final ReportCampaignParamsMapper reportCampaignParamsMapper;

    /**
     * Runs both getAd() tasks and pull() tasks. With the default cached pool, a getAd() task
     * blocked in poll() does not keep its own pull() from getting a thread.
     */
    private final ExecutorService executorService;
    /**
     * Shared between producers and consumers: campaign loader callbacks on the main thread add
     * loaded campaigns, and getAd() tasks remove them. The default is a PriorityBlockingQueue
     * ordered by FeedAdPriorityPolicy, and 10 is only its initial capacity, not a bound.
     */
    private final BlockingQueue campaignQueue;
    /**
     * Bound to the main looper, so every campaignLoader.load() call made by pull() runs on the
     * main thread.
     */
    private final Handler mainHandler;

    @Inject
    public CampaignRepositoryImpl(Context context, AdsDataSource adsDataSource, ContentsDataSource contentsDataSource,
                                  CategoryDataSource categoryDataSource, @Local ChannelDataSource channelDataSource, AdDataMapper adDataMapper,
                                  CampaignLoader<Campaign> campaignLoader, ReportDataSource reportDataSource, ReportCampaignParamsMapper reportCampaignParamsMapper) {
        // Injected entry point: it creates a fresh cached thread pool, priority queue and
        // main-thread handler for each instance, then defers to the package-private constructor.
        this(context, adsDataSource, contentsDataSource, categoryDataSource, channelDataSource, adDataMapper, campaignLoader, reportDataSource, reportCampaignParamsMapper, Executors.newCachedThreadPool(), new PriorityBlockingQueue(10, new FeedAdPriorityPolicy()), new Handler(Looper.getMainLooper()));
    }

    /**
     * Takes the executor, queue and handler as arguments, so they can be supplied instead of the
     * defaults built by the public constructor.
     */
    CampaignRepositoryImpl(Context context, AdsDataSource adsDataSource, ContentsDataSource contentsDataSource, CategoryDataSource
            categoryDataSource, ChannelDataSource channelDataSource, AdDataMapper adDataMapper, CampaignLoader
            campaignLoader, ReportDataSource reportDataSource, ReportCampaignParamsMapper reportCampaignParamsMapper, ExecutorService executorService,
                           BlockingQueue campaignQueue, Handler mainHandler) {
        this.context = context;
        this.adsDataSource = adsDataSource;
        this.contentsDataSource = contentsDataSource;
        this.channelDataSource = channelDataSource;
        this.categoryDataSource = categoryDataSource;
        this.adDataMapper = adDataMapper;
        this.campaignLoader = campaignLoader;
        this.reportDataSource = reportDataSource;
        this.reportCampaignParamsMapper = reportCampaignParamsMapper;

        this.executorService = executorService;
        this.campaignQueue = campaignQueue;
        this.mainHandler = mainHandler;
    }

    @Override
    public Future<Campaign> getAd() {
        // Returns a Future whose result is the highest-priority queued campaign, or null if none
        // arrives within the wait.
        return executorService.submit(new Callable<Campaign>() {
            @Override
            public Campaign call() throws InterruptedException {
                // Refills early. With one campaign queued, pull() starts and the poll below still
                // returns at once; with none queued, the poll waits for the first campaign that
                // pull() loads.
                if (campaignQueue.size() < 2) {
                    pull();
                }

                // Waits at most 5 seconds, and poll returns null on timeout, so callers of
                // Future.get() can receive a null campaign.
                return (Campaign)campaignQueue.poll(5, TimeUnit.SECONDS);
            }
        });
    }

    @Override
    public void getCategories(final com.zenvitec.buzzcore.data.RequestCallback<List<ContentCategory>> callback) {
        categoryDataSource.getCategories(new com.zenvitec.buzzcore.data.RequestCallback<List<ContentCategoryResponse>>() {
            @Override
            public void onSuccess(List<ContentCategoryResponse> data) {
                // The built-in all category, read from resources, always comes first; for example,
                // two responses yield a list of three.
                List<ContentCategory> categories = new ArrayList<>();
                categories.add(ContentCategory.getCategoryAll(context.getResources()));

                for (ContentCategoryResponse response : data) {
                    categories.add(new ContentCategory(response.getId(), response.getName(), response.getIconUrl()));
                }

                callback.onSuccess(categories);
            }

           @Override
            public void onFailure(Throwable throwable) {
                BuzzLog.e(TAG, "getCategories", throwable);
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void getContents(ContentsParams contentsParams, final com.zenvitec.buzzcore.data.RequestCallback<Pair<List<Campaign>, String>> callback) {
        // Overwrites the caller's params: place type is always FEED, and types always request
        // NATIVE with an empty list. Size is set to 20 only when the caller left it null.
        contentsParams.setPlaceType(PlaceType.FEED.getValue());
        contentsParams.setTypes("{\"NATIVE\":[]}");
        if (contentsParams.getSize() == null) {
            contentsParams.setSize(20);
        }

        contentsDataSource.getContents(contentsParams, new com.zenvitec.buzzcore.data.RequestCallback<Pair<List<Campaign>, String>>() {
            @Override
            public void onSuccess(Pair<List<Campaign>, String> data) {
                List<Campaign> campaigns = data.first;

                // The caller gets the full result before the channel bookkeeping below runs, so
                // nothing there can hold back or alter the delivered data.
                callback.onSuccess(data);

                if (campaigns.size() > 0) {
                    // A set collapses campaigns from the same channel into one entry, as far as
                    // ContentChannelResponse's equals and hashCode treat them as equal; for
                    // example, five campaigns from two channels store two records.
                    Set<ContentChannelResponse> recentlyFetchedChannels = new HashSet<>();
                    for (Campaign campaign : campaigns) {
                        ContentChannel channel = campaign.getChannel();
                        recentlyFetchedChannels.add(new ContentChannelResponse(channel.getId(), channel.getName(), channel.getIconUrl(), channel.getCategory()));
                    }

                    // The write result is ignored: a failure is only logged and never reaches the
                    // caller.
                    CampaignRepositoryImpl.this.channelDataSource.putRecentlyFetchedChannels(new ArrayList<>(recentlyFetchedChannels), new RequestCallback<List<ContentChannelResponse>>() {
                        @Override
                        public void onSuccess(List<ContentChannelResponse> data) {
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            BuzzLog.e(TAG, "putRecentlyFetchedChannels", throwable);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                BuzzLog.e(TAG, "getContents", throwable);
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void pull() {
        // Returns immediately. The fetch and mapping run on the executor, and campaigns reach the
        // queue later, one by one as each load succeeds.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    AdsParams adsParams = new AdsParams();
                    // Requests a target fill of 10 ads per pull.
                    adsParams.setTargetFill(10);
                    adsParams.setTypes(buildTypesJson());

                    // Blocks this worker thread until the ad list Future completes. An
                    // ExecutionException from it is caught below and ends this pull with nothing
                    // queued.
                    List<Ad> adList = adsDataSource.getAdList(adsParams).get();
                    List<Campaign> campaigns = adDataMapper.transform(adList);
                    for (final Campaign campaign : campaigns) {
                        Runnable loadCampaign = new Runnable() {
                            public void run() {
                                campaignLoader.load(campaign, new CampaignLoader.OnLoadListener() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        handleLoaded((Campaign)object);
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable) {
                                        // A campaign whose load fails is logged and dropped; it
                                        // never enters the queue.
                                        BuzzLog.e(TAG, "pull", throwable);
                                    }

                                    private void handleLoaded(Campaign ad) {
                                        campaignQueue.add(ad);
                                    }
                                });
                            }
                        };

                        // Each load is posted rather than run here, so the loader is called on the
                        // main thread, in campaign order.
                        mainHandler.post(loadCampaign);
                    }
                } catch (InterruptedException e) {
                    BuzzLog.e(TAG, e);
                } catch (ExecutionException e) {
                    BuzzLog.e(TAG, e);
                }
            }
        });
    }

    private String buildTypesJson() {
        // Gson omits null fields by default, so with NATIVE null and an empty SDK set this
        // serializes to {"SDK":[]}.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(new TypesBody(null, new HashSet<String>()));
    }

    @Override
    public void reportCampaign(ReportCampaignParams params, Map<String, String> additionalQueryMap, com.zenvitec.buzzcore.data.RequestCallback<Long> callback) {
        // The report is handed to the data source with a ReportContinuation, and the callback gets
        // the campaign id right away without waiting for the report result. Report failures
        // surface only in the log.
        reportDataSource.reportCampaign(reportCampaignParamsMapper.transform(params), additionalQueryMap, new ReportContinuation());
        callback.onSuccess(params.getCampaignId());
    }

    /**
     * Request body for the ad types parameter; the SerializedName keys give the JSON field names.
     */
    class TypesBody {
        @SerializedName("NATIVE")
        private String nativeTypes;
        @SerializedName("SDK")
        private Set<String> sdkTypes;

        public TypesBody(String nativeTypes, Set<String> sdkTypes) {
            this.nativeTypes = nativeTypes;
            this.sdkTypes = sdkTypes;
        }
    }

    /** Runs the suspending report call from here; a failure is only logged. */
    static class ReportContinuation implements kotlin.coroutines.Continuation<kotlin.Unit> {
        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            // The empty context attaches no dispatcher or job to the report call.
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            try {
                // throwOnFailure rethrows the exception held in a failed Result so the catch can
                // log it; a successful result is ignored.
                kotlin.ResultKt.throwOnFailure(result);
            } catch (Throwable throwable) {
                BuzzLog.e(TAG, "reportCampaign", throwable);
            }
        }
    }
}
