/*
 * Shows the articles of one content channel in a RecyclerView, together with a toolbar, a follow
 * toggle bar, a progress indicator and an error view. Callers set the Feed with setFeed and then
 * call prepareData. prepareData stores the channel, fills the toolbar and follow bar, and starts
 * the first fetch through the injected FetchContentsUseCase. Each successful fetch posts its
 * campaigns and query key to a FeedCampaignAdapter created on the first result, whose
 * endless-scroll callback fetches again with that key. While attached, the view listens on
 * EventBus for FollowingEvent to refresh the follow bar.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.feed.Feed;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentsParams;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;
import com.zenvitec.buzzscreen.sdk.feed.domain.usecase.FetchContentsUseCase;
import com.zenvitec.buzzscreen.sdk.feed.event.FollowingEvent;
import com.zenvitec.buzzscreen.sdk.feed.model.FeedChannelConfig;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.element.RecyclerSpaceDecoration;
import com.zenvitec.locker.BuzzLocker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class FeedChannelPageView extends FrameLayout {
    /**
     * Assigned by the injection performed in the constructor.
     */
    FetchContentsUseCase fetchContentsUseCase;

    ContentChannel channel;

    FeedLandingPageToolbar toolbar;
    RecyclerView recyclerView;
    FeedErrorView errorView;
    LinearLayout followStateBar;
    ImageView imageFollow;
    TextView textFollow;
    View progressBar;

    /**
     * Null until the first successful fetch. Whether it exists decides if a failed fetch shows the
     * network error.
     */
    FeedCampaignAdapter campaignAdapter;

    private Feed feed;

    public FeedChannelPageView(Context context) {
        super(context);
        // Injection runs first so fetchContentsUseCase is available before any load starts.
        BuzzLocker.getInstance().getBuzzScreenComponent().inject(this);

        setId(AppResources.id.bsLayoutFeedChannelPage);
        inflate(context, AppResources.layout.view_feed_channel_page, this);
        toolbar = findViewById(AppResources.id.toolbar);

        recyclerView = findViewById(AppResources.id.recycler);
        errorView = findViewById(AppResources.id.errorView);
        followStateBar = findViewById(AppResources.id.followStateBar);
        imageFollow = findViewById(AppResources.id.imageFollow);
        textFollow = findViewById(AppResources.id.textFollow);
        progressBar = findViewById(AppResources.id.progressBar);

        // Flips the stored follow state of the channel. The bar's look is not changed here;
        // updateFollowState does that when a matching FollowingEvent arrives.
        followStateBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean followed = !FeedChannelConfig.isFollowed(channel);

                FeedChannelConfig.setFollowed(getContext(), channel, followed);
            }
        });

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(lm);
        recyclerView.addItemDecoration(new RecyclerSpaceDecoration(DrawingUtils.dipToPixel(getContext(), 8), false, true));

        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // setFeed must have been called before the user taps navigation.
                feed.closeView(FeedChannelPageView.this);
            }
        });
    }

    /**
     * Shows the EMPTY error while the adapter holds no campaigns, for instance when the filter
     * rejected every fetched one.
     */
    private void updateErrorView() {
        if (campaignAdapter.isEmpty()) {
            showErrorView(FeedErrorView.ErrorType.EMPTY);
        } else {
            hideErrorView();
        }
    }

    private void showContents(final List contents, final String queryKey) {
        // Posted so the adapter and RecyclerView are changed on the view's thread, whatever thread
        // the callback runs on.
        post(new Runnable() {
            @Override
            public void run() {
                // The first result builds the adapter with the placement name and the feed's ad
                // manager, so feed must be set by then. Later results reuse it.
                if (campaignAdapter == null) {
                    campaignAdapter = new FeedCampaignAdapter(false, "feed_channel_page", feed);
                    campaignAdapter.setAdManager(feed.getFeedAdManager());
                    campaignAdapter.setEndlessScrollListener(new FeedCampaignAdapter.EndlessScrollListener() {
                        @Override
                        public void onMoreDataNeeded(int position) {
                            loadContents();
                        }
                    });
                    recyclerView.setAdapter(campaignAdapter);
                    campaignAdapter.setRecyclerImpressionTracker(new RecyclerImpressionTracker());
                }
                // The latest query key replaces the previous one and is sent with the next fetch.
                campaignAdapter.setQueryKey(queryKey);
                campaignAdapter.addArticles(contents);
                // Schedules an impression check so newly added items get tracked.
                campaignAdapter.getRecyclerImpressionTracker().scheduleImpressionCheck();
                updateErrorView();
            }
        });
    }

    private void updateFollowState() {
        boolean isFollowed = FeedChannelConfig.isFollowed(channel);

        followStateBar.setBackgroundResource(isFollowed ?
                AppResources.drawable.bg_feed_gray_gradient : AppResources.drawable.bg_feed_accent_gradient);
        imageFollow.setImageResource(isFollowed ?
                AppResources.drawable.ic_feed_follow_active : AppResources.drawable.ic_feed_follow_inactive);
        textFollow.setText(isFollowed ? AppResources.string.buzzscreen_channel_status_following : AppResources.string.buzzscreen_channel_status_follow);
    }

    /**
     * Fetches the channel's contents. Once the adapter holds a query key it is sent along;
     * otherwise the request carries only the channel id.
     */
    private void loadContents() {
        showProgress();
        ContentsParams params = new ContentsParams();
        params.setChannelId(channel.getId());
        if (campaignAdapter != null && campaignAdapter.getQueryKey() != null) {
            params.setQueryKey(campaignAdapter.getQueryKey());
        }
        fetchContentsUseCase.execute(params, new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                onPairLoaded((Pair) result);
            }

            // The result is a Pair of the campaign list and the query key for the next request.
            public void onPairLoaded(Pair contents) {
                List campaigns = (List) contents.first;
                String queryKey = (String) contents.second;
                showContents(campaigns, queryKey);
                hideProgress();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failed later fetch keeps the list already shown. The network error appears
                // only when nothing has loaded yet.
                showNetworkErrorIfNoAdapter();
                hideProgress();
            }
        });
    }

    private void showNetworkErrorIfNoAdapter() {
        if (campaignAdapter == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    showErrorView(FeedErrorView.ErrorType.NETWORK);
                }
            });
        }
    }

    protected void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
    }

    protected void hideProgress() {
        if (progressBar != null) {
            // Posted like showProgress, so a show and a hide from the same fetch run in the order
            // they were called.
            post(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(GONE);
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guards against registering twice when the view is reattached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Destroying the adapter releases its campaigns and clears its query key. The adapter
        // object itself is kept, so a later fetch appends to it.
        if (campaignAdapter != null) {
            campaignAdapter.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowingEvent event) {
        // Only events for this view's channel refresh the bar. channel stays null until
        // prepareData, so that call must come before any event.
        if (channel.equals(event.getChannel())) {
            updateFollowState();
        }
    }

    public void prepareData(ContentChannel channel) {
        this.channel = channel;

        toolbar.setTitle(channel.getName());
        updateFollowState();

        loadContents();
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    protected void showErrorView(FeedErrorView.ErrorType type) {
        if (errorView != null) {
            errorView.dispatchErrorType(type);
            errorView.setVisibility(VISIBLE);
        }
    }

    protected void showProgress() {
        if (progressBar != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(VISIBLE);
                }
            });
        }
    }
}
