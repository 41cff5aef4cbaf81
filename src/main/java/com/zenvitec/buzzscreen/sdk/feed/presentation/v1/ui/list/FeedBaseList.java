/*
 * Base frame layout for the feed's list screens. The constructor inflates a shared layout with a
 * toolbar, a recycler, a progress bar and an error view, then gives the recycler a vertical linear
 * layout manager and a line divider. Subclasses start a load, then call showProgress,
 * hideProgress, showErrorView and hideErrorView. Each of these posts its visibility change to the
 * view's message queue, so the change runs on the UI thread whichever thread calls it. The Feed
 * held here is set from outside through setFeed and read by subclasses for navigation.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.feed.Feed;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedErrorView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedTabToolbarView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.element.RecyclerLineDecoration;

public abstract class FeedBaseList extends FrameLayout {

    protected RecyclerView recycler;
    protected ProgressBar progressBar;
    protected FeedTabToolbarView toolbar;
    protected FeedErrorView errorView;

    private Feed feed;

    public FeedBaseList(Context context) {
        super(context);
        inflate(context, AppResources.layout.view_feed_recycler_list, this);
        toolbar = findViewById(AppResources.id.toolbar);
        recycler = findViewById(AppResources.id.recycler);
        progressBar = findViewById(AppResources.id.progressBar);
        errorView = findViewById(AppResources.id.errorView);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerLineDecoration decoration = new RecyclerLineDecoration(getContext(), 1);
        // The divider margins are given in dp and converted to pixels for the current display, so
        // the inset scales with screen density.
        decoration.setMargin(
                DrawingUtils.dipToPixel(context, 72),
                0,
                DrawingUtils.dipToPixel(context, 16),
                0);
        recycler.addItemDecoration(decoration);
    }

    public Feed getFeed() {
        return feed;
    }

    /**
     * The network error shows only while nothing has been loaded. Once an adapter is set, a later
     * failure leaves the existing list in place and shows no error.
     */
    protected void handleNetworkError() {
        if (recycler.getAdapter() == null) {
            showErrorView(FeedErrorView.ErrorType.NETWORK);
        }
    }

    protected void hideErrorView() {
        // findViewById returns null when the inflated layout lacks the id, and these checks then
        // turn the call into a no-op.
        if (errorView == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                errorView.setVisibility(GONE);
            }
        });
    }

    protected void hideProgress() {
        if (progressBar == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(GONE);
            }
        });
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    /**
     * The error type is dispatched before the view is made visible, inside the same posted
     * runnable, so the view is not shown with an earlier type.
     */
    protected void showErrorView(final FeedErrorView.ErrorType errorType) {
        if (errorView == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                errorView.dispatchErrorType(errorType);
                errorView.setVisibility(VISIBLE);
            }
        });
    }

    protected void showProgress() {
        if (progressBar == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(VISIBLE);
            }
        });
    }
}
