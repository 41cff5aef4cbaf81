/*
 * Shared frame for feed tabs. It inflates one layout holding an app bar with a toolbar, a
 * pull-to-refresh wrapper around the recycler, a progress bar and an error view, and hands these
 * to subclasses. A pull-down or a tap on the toolbar's dismiss control closes the Feed given
 * through setFeed and logs a FEED_BACK event. While attached, the view is registered with the
 * default EventBus, which is how subclass subscriber methods get events. Progress and error
 * visibility changes are posted to the view's queue and run in the order they were requested.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.feed.Feed;
import com.zenvitec.buzzscreen.sdk.feed.event.FeedEvent;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedErrorView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedTabToolbarView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.element.FeedRefreshView;
import com.zenvitec.buzzscreen.sdk.tracker.EventType;
import com.zenvitec.buzzscreen.sdk.tracker.FeedEventTracker;
import com.zenvitec.buzzscreen.sdk.ui.component.RecyclerRefreshLayout;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class FeedBaseTab extends FrameLayout {

    protected RecyclerView recycler;
    protected View progressBar;
    protected FeedTabToolbarView toolbar;
    protected AppBarLayout appBar;
    protected FeedErrorView errorView;

    private RecyclerRefreshLayout refreshLayout;
    /**
     * Set by setFeed after construction. The refresh and dismiss listeners use it without a check,
     * so it must be set before the user can trigger either.
     */
    private Feed feed;

    public Feed getFeed() {
        return feed;
    }

    public RecyclerView getRecycler() {
        return recycler;
    }

    /**
     * Called when this tab is chosen; subclasses use it to load content on first show.
     */
    public abstract void onTabSelected();

    public FeedBaseTab(Context context) {
        super(context);

        // Inflates straight into this FrameLayout, so the lookups below search that layout, and
        // each id must exist in it.
        inflate(context, AppResources.layout.view_feed_base_tab, this);

        appBar = findViewById(AppResources.id.appBar);
        toolbar = findViewById(AppResources.id.toolbar);
        recycler = findViewById(AppResources.id.recycler);
        progressBar = findViewById(AppResources.id.progressBar);
        errorView = findViewById(AppResources.id.errorView);

        refreshLayout = findViewById(AppResources.id.swipeLayout);
        refreshLayout.setOnRefreshListener(
                new RecyclerRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Stops the spinner at once, because a pull here closes the feed rather
                        // than reloading anything.
                        refreshLayout.setRefreshing(false);
                        feed.closeFeed();
                        FeedEventTracker.trackEvent(EventType.FEED_BACK, "pull_down");
                    }
                }
        );
        refreshLayout.setAnimateToRefreshDuration(0);
        refreshLayout.setRefreshTargetOffset(DrawingUtils.dipToPixel(getContext(), 75.0F));
        refreshLayout.setRefreshView(new FeedRefreshView(getContext()), new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DrawingUtils.dipToPixel(getContext(), 150.0F)));
        refreshLayout.setRefreshStyle(RecyclerRefreshLayout.RefreshStyle.NORMAL);

        toolbar.setDismissOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feed.closeFeed();
                        FeedEventTracker.trackEvent(EventType.FEED_BACK, "close_button");
                    }
                }
        );
    }

    /**
     * 피드 이벤트에 대한 리스너입니다.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedEvent event) {
    }

    /**
     * Shows the network error only when nothing is attached to the recycler yet, so content
     * already on screen stays visible after a failed reload.
     */
    protected void handleNetworkError() {
        if (recycler.getAdapter() == null) {
            showErrorView(FeedErrorView.ErrorType.NETWORK);
        }
    }

    /**
     * Posting keeps show and hide calls in their call order on the UI thread; a null errorView
     * turns this into a no-op.
     */
    protected void hideErrorView() {
        if (errorView != null) {
            post(
                    new Runnable() {
                        @Override
                        public void run() {
                            errorView.setVisibility(GONE);
                        }
                    }
            );
        }
    }

    protected void hideProgress() {
        if (progressBar != null) {
            post(
                    new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(GONE);
                        }
                    }
            );
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checked first because EventBus throws when the same subscriber registers twice, and a
        // view can be attached more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops events from reaching a view that is off screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDetachedFromWindow();
    }

    /**
     * When more than ten rows down, it first jumps to row 10 so the smooth scroll to 0 covers at
     * most ten rows. For example, from row 50 it jumps to 10, then animates up. The app bar is
     * then expanded without animation.
     */
    public void scrollToTop() {
        if (recycler != null) {
            if (recycler.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();

                BuzzLog.d("FeedBaseTab", "scrollToTop - findFirstVisibleItemPosition : " + layoutManager.findFirstVisibleItemPosition());

                if (layoutManager.findFirstVisibleItemPosition() > 10) {
                    recycler.scrollToPosition(10);
                }
            }
            recycler.smoothScrollToPosition(0);
        }
        appBar.setExpanded(true, false);

    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    /**
     * true sets the scroll, enter-always and snap flags, so the toolbar scrolls away, returns on
     * any upward scroll and settles fully shown or hidden; false fixes it in place. requestLayout
     * applies the change.
     */
    protected void setToolbarScrollable(boolean toolbarScrollable) {
        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        if (toolbarScrollable) {
            BuzzLog.d("FeedBaseTab", "setToolbarScrollable true");
            lp.setScrollFlags(
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            );
        } else {
            BuzzLog.d("FeedBaseTab", "setToolbarScrollable false");
            lp.setScrollFlags(0);
        }
        toolbar.requestLayout();
    }

    /**
     * errorType is final so the posted runnable can use it; the type is applied before the view is
     * made visible.
     */
    protected void showErrorView(final FeedErrorView.ErrorType errorType) {
        if (errorView != null) {
            post(
                    new Runnable() {
                        @Override
                        public void run() {
                            errorView.dispatchErrorType(errorType);
                            errorView.setVisibility(VISIBLE);
                        }
                    }
            );
        }
    }

    protected void showProgress() {
        if (progressBar != null) {
            post(
                    new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(VISIBLE);
                        }
                    }
            );
        }
    }
}
