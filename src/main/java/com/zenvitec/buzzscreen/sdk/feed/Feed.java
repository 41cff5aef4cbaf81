/*
 * Drives a feed screen built on a FeedView. The constructor injects dependencies and starts the
 * session use case. It then creates an ad manager when a feed unit id is stored, and wires a
 * campaign reporter through a report use case and repository. Channel, category-channel and
 * landing views are stacked on the FeedView. Back presses unwind them one per call, then scroll
 * the feed to the top, and only then close it. A showing flag tracks the open state and is toggled
 * by openFeed and closeFeed.
 */
package com.zenvitec.buzzscreen.sdk.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zenvitec.buzzcore.data.RetrofitFactory;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzcore.utils.params.ParamsInjector;
import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.FeedSession;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentCategory;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.InitializeSessionUsecase;
import com.zenvitec.buzzscreen.sdk.feed.model.FeedAdManager;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.FeedCampaignReporter;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedChannelPageView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedLandingView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list.FeedCategoriesListView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list.FeedChannelsListView;
import com.zenvitec.buzzscreen.sdk.params.ParamsInjectorFactory;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.buzzscreen.sdk.report.data.datasource.ReportDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.report.data.mapper.ReportCampaignParamsMapper;
import com.zenvitec.buzzscreen.sdk.report.data.repository.ReportRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.report.domain.ReportCampaignUseCase;
import com.zenvitec.buzzscreen.sdk.report.network.ReportHttpClient;
import com.zenvitec.buzzscreen.sdk.tracker.EventType;
import com.zenvitec.buzzscreen.sdk.tracker.FeedEventTracker;
import com.zenvitec.locker.BuzzLocker;
import com.google.android.material.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class Feed {
    private final FeedSession feedSession;
    private final FeedView feedView;
    private final PreferenceStore preferenceStore;
    private FeedEventListener eventListener;
    /**
     * Stays null unless enableAdOption finds a non-empty "feed_unit_id", so getFeedAdManager can
     * return null.
     */
    private FeedAdManager feedAdManager;

    /**
     * Set by openFeed and cleared by closeFeed. onBackPressed only closes the feed and tracks
     * FEED_BACK while this is true.
     */
    private boolean showing = false;
    private FeedCampaignReporter campaignReporter;

    @Inject InitializeSessionUsecase initializeSessionUsecase;
    @Inject PrivacyPreferenceStore privacyPreferenceStore;
    /**
     * Uses the BuzzScreen singleton's preference store for the three-argument constructor.
     */
    public Feed(Context context, FeedSession feedSession) {
        this(context, BuzzScreen.getInstance().getPreferenceStore(), feedSession);
    }

    public Feed(Context context, PreferenceStore preferenceStore, FeedSession feedSession) {
        // Must run first. initializeSessionUsecase is executed below, and privacyPreferenceStore
        // is read by enableAdOption and setupReporter. Without this call, both fields would still
        // be null.
        BuzzLocker.getInstance().getBuzzScreenComponent().inject(this);
        this.preferenceStore = preferenceStore;
        // The FeedView is built under the AppCompat light theme, whatever theme the caller's
        // context has.
        this.feedView = new FeedView(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light));
        this.feedView.setFeed(this);
        this.feedSession = feedSession;
        this.initializeSessionUsecase.execute();

        // Needs feedView and preferenceStore already assigned, because enableAdOption reads
        // feedView.getContext() and the stored unit id.
        enableAdOption();
        setupReporter(context, preferenceStore);
    }

    /**
     * Builds the reporting chain: a Retrofit ReportHttpClient, then a data source with feed
     * params, then a repository with a params mapper, then a use case, and finally a
     * FeedCampaignReporter stored in campaignReporter.
     */
    private void setupReporter(Context context, PreferenceStore preferenceStore) {

        // Uses the application context for the HTTP client. The interceptors are listed in the
        // order added: header, remaining-memory check, then Brotli.
        ReportHttpClient httpClient = RetrofitFactory.create(context.getApplicationContext(), true,
                new ArrayList() {{
                    add(RetrofitFactory.getBuzzscreenHeaderInterceptor(context));
                    add(RetrofitFactory.getRemainMemoryCheckInterceptor());
                    add(RetrofitFactory.getBrotliInterceptor());
                }}, privacyPreferenceStore).create(ReportHttpClient.class);

        ParamsInjector paramsInjector = ParamsInjectorFactory.createForFeed(context, preferenceStore);
        ParamsBuilder params = new ParamsBuilder(paramsInjector);
        ReportDataSourceRetrofit reportDataSourceRetrofit = new ReportDataSourceRetrofit(
                httpClient,
                params
        );
        ReportRepositoryImpl reportRepository = new ReportRepositoryImpl(reportDataSourceRetrofit, new ReportCampaignParamsMapper());
        ReportCampaignUseCase reportCampaignUseCase = new ReportCampaignUseCase(reportRepository);
        campaignReporter = new FeedCampaignReporter(reportCampaignUseCase);
    }

    /**
     * Only clears the flag and notifies the listener, if one is set. Overlay views are left in
     * place; resetView removes them.
     */
    public void closeFeed() {
        showing = false;

        if (eventListener != null) {
            eventListener.onClose();
        }
    }

    public void closeView(View view) {
        feedView.removeView(view);
    }

    /**
     * A new FeedAdManager replaces any earlier one on each call with a non-empty unit id. An empty
     * or missing id leaves the field unchanged.
     */
    public void enableAdOption() {
        if (!TextUtils.isEmpty(preferenceStore.getString("feed_unit_id", ""))) {
            feedAdManager = new FeedAdManager(feedView.getContext(), preferenceStore, privacyPreferenceStore);
        }
    }

    public FeedAdManager getFeedAdManager() {
        return feedAdManager;
    }

    public FeedCampaignReporter getFeedCampaignReporter() {
        return campaignReporter;
    }

    public FeedSession getFeedSession() {
        return feedSession;
    }

    public FeedView getFeedView() {
        return feedView;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Handles one step per press. Example: with a landing view open and the feed showing, the
     * first press removes the landing view. The second scrolls to the top if needed. The third
     * closes the feed and tracks FEED_BACK. It returns false only when nothing is removed, nothing
     * scrolls and the feed is not showing.
     */
    public boolean onBackPressed() {
        if (removeExtraViews()) {
            return true;
        } else if (feedView.scrollTopIfNeeded()){
            return true;
        } else if (showing) {
            closeFeed();
            FeedEventTracker.trackEvent(EventType.FEED_BACK, "back_button");
            return true;
        } else {
            return false;
        }
    }

    public void openFeed() {
        showing = true;
        feedView.onFeedSelected();

        FeedEventTracker.trackEvent(EventType.LOCKSCREEN, "open_feed");
    }

    /**
     * Removes at most one overlay per call. It checks the landing view, channel page, categories
     * list and channels list in that fixed order, not in the order they were added. Only the
     * landing view gets a slide-out animation before removal.
     */
    public boolean removeExtraViews() {
        FeedLandingView landingView = feedView.findViewById(AppResources.id.bsLayoutFeedLanding);
        if (landingView != null) {
            Animation closeLandingAnim = AnimationUtils.loadAnimation(feedView.getContext(),
                    AppResources.anim.slide_to_right);
            landingView.startAnimation(closeLandingAnim);
            feedView.removeView(landingView);
            return true;
        }

        FeedChannelPageView channelPageView = feedView.findViewById(AppResources.id.bsLayoutFeedChannelPage);
        if (channelPageView != null) {
            feedView.removeView(channelPageView);
            return true;
        }

        FeedCategoriesListView categoriesListView = feedView.findViewById(AppResources.id.bsLayoutFeedCategories);
        if (categoriesListView != null) {
            feedView.removeView(categoriesListView);
            return true;
        }

        FeedChannelsListView channelsListView = feedView.findViewById(AppResources.id.bsLayoutFeedChannels);
        if (channelsListView != null) {
            feedView.removeView(channelsListView);
            return true;
        }

        return false;
    }

    /**
     * Repeats removeExtraViews until it returns false. Example: with a channel page and a landing
     * view open, it runs three times, with two removals and one final false.
     */
    public void resetView() {
        while (removeExtraViews());
        feedView.scrollTopIfNeeded();
    }

    public void setFeedEventListener(FeedEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Each call adds another channel page on top of the FeedView. The view is built from
     * sourceView's context rather than the feed's themed one.
     */
    public void showChannelPage(View sourceView, ContentChannel contentChannel) {
        FeedChannelPageView channelPageView = new FeedChannelPageView(sourceView.getContext());
        channelPageView.prepareData(contentChannel);
        channelPageView.setFeed(this);

        feedView.addView(channelPageView);
    }

    public void showChannels(View sourceView, ContentCategory category) {
        FeedChannelsListView channelsListView = new FeedChannelsListView(sourceView.getContext());
        channelsListView.prepareData(category);
        channelsListView.setFeed(this);

        feedView.addView(channelsListView);
    }

    /**
     * The slide-in animation is started before addView, and the view plays it once attached.
     */
    public void showLandingPage(View sourceView, Campaign campaign, String placement) {
        FeedLandingView landingView = new FeedLandingView(sourceView.getContext());
        landingView.prepareData(campaign, placement);
        landingView.setFeed(this);

        Animation openLandingAnim = AnimationUtils.loadAnimation(sourceView.getContext(),
                AppResources.anim.slide_from_right);
        landingView.startAnimation(openLandingAnim);

        feedView.addView(landingView);
    }

    /**
     * onClose fires from closeFeed, including a close triggered by the back button.
     */
    public interface FeedEventListener {
        void onClose();
    }
}
