/*
 * Runs a two-page vertical pager: page 0 is the publisher root holding the campaign and content
 * views, and page 1 is the feed view. Selecting page 1 marks the feed open, disables swiping,
 * opens the feed, resumes the shared session and unselects the campaign. The feed's close event
 * scrolls back to page 0, pauses the session and tracks it. Lifecycle calls pause, track or resume
 * that session only while the feed is open. Tutorial visibility switches the adapter between one
 * and two pages.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.buzzscreen.sdk.feed.Feed;
import com.zenvitec.buzzscreen.sdk.tracker.FeedEventTracker;

import java.util.List;

class FeedViewHelper  implements LockerViewHelper {

    private ViewGroup publisherRoot;
    private VerticalViewPagerWrapper pager;
    private ViewGroup pagerWrapper;
    private Feed feed;
    private Context context;

    private ViewInteractor viewInteractor;
    private FeedPagerAdapter pagerAdapter;
    /**
     * True only while page 1 is selected; it gates every session pause, resume and tracking call.
     */
    private boolean feedOpen;
    /**
     * The same instance is passed to Feed, so helper and feed update one session.
     */
    private final FeedSession feedSession;

    public interface ViewInteractor {
        void campaignUnselected();
        View getCurrentCampaignView();
    }

    FeedViewHelper(Context context, ViewInteractor viewInteractor) {
        this.context = context;
        this.viewInteractor = viewInteractor;
        this.feedSession = new FeedSession();
        // Builds all views in the constructor, so the interface getters never return null.
        setupViews();
    }

    private void setupViews() {
        // -- create pager
        pager = new VerticalViewPagerWrapper(context);
        pager.setId(R.id.bsLockerFeedPager);
        pager.enableSlowScroller();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any page other than 1 counts as closed. Swiping is disabled while open, so
                // leaving the feed goes through the feed's close path.
                feedOpen = (position == 1);
                pager.setSwipeEnabled(!(feedOpen));
                if (feedOpen) {
                    feed.openFeed();
                    feedSession.resume();
                    viewInteractor.campaignUnselected();
                }

                // Both listeners are null until their setters are called.
                if (feedStatusListener != null) {
                    feedStatusListener.onFeedStatusChanged(feedOpen);
                }

                if (verticalSwipeListener != null) {
                    verticalSwipeListener.onPageSelected(position);
                }
            }
        });
        pagerAdapter = new FeedPagerAdapter();
        pager.setAdapter(pagerAdapter);

        pagerWrapper = new FrameLayout(context);
        pagerWrapper.setId(R.id.bsLockerFeedPagerWrapper);
        pagerWrapper.addView(pager);

        publisherRoot = new FrameLayout(context);
        publisherRoot.setId(R.id.bsLockerFeedPublisherRoot);

        feed = new Feed(context, feedSession);
        feed.setFeedEventListener(new Feed.FeedEventListener() {
            public void onClose() {
                // Moving to page 0 fires onPageSelected, which clears feedOpen and re-enables
                // swiping.
                pager.setCurrentItem(0, true);
                feedSession.pause();
                FeedEventTracker.trackEvent("dcp", "feed_session", feedSession.toMap());
            }
        });
    }

    @Override
    public void addOnScrollListener(CoreLockerActivity.OnScrollListener listener) {
        Log.e("CoreLockerActivity", "[addOnScrollListener] is valid only if using the Rolling feature");
    }

    @Override
    public View getPublisherRootView() {
        return publisherRoot;
    }

    @Override
    public View getRootView() {
        return pagerWrapper;
    }

    @Override
    public View getVerticalSwipeTargetView() {
        return pager;
    }

    @Override
    public void onCampaignChanged(List campaigns, Campaign campaign, int position) {
        // Removes the previous campaign view by its id before inserting the new one at index 0,
        // beneath other publisher content.
        publisherRoot.removeView(publisherRoot.findViewById(R.id.bsCampaignView));

        View view = viewInteractor.getCurrentCampaignView();
        // The id lets the next campaign change find and remove this view.
        view.setId(R.id.bsCampaignView);
        publisherRoot.addView(view, 0);
    }

    @Override
    public void onPause() {
        if (feedOpen) {
            feedSession.pause();
            // Pauses before tracking, so the tracked map reflects the ended stretch.
            FeedEventTracker.trackEvent("dcp", "feed_session", feedSession.toMap());
        }
    }

    @Override
    public void onResume() {
        if (feedOpen) {
            feedSession.resume();
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }


    @Override
    public void setPageIndicators(View leftIndicator, View rightIndicator) {
        Log.e("CoreLockerActivity", "[setPageIndicators] is valid only if using the Rolling feature");
    }

    @Override
    public void onBackPressed() {
        feed.onBackPressed();
    }

    @Override
    public void setPageTransformer(ViewPager.PageTransformer pageTransformer) {
        Log.e("CoreLockerActivity", "[setPageTransformer] is valid only if using the Rolling feature");
    }

    @Override
    public void onTutorialVisibilityChanged(boolean tutorialVisible) {
        // A visible tutorial leaves one page, hiding the feed; notifyDataSetChanged makes the
        // pager re-read the count.
        pagerAdapter.setFeedEnabled(!tutorialVisible);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetViews() {
        // Checked before setCurrentItem, because moving to page 0 clears feedOpen and the session
        // would go untracked.
        if (feedOpen) {
            feedSession.pause();
            FeedEventTracker.trackEvent("dcp", "feed_session", feedSession.toMap());
        }
        pager.setCurrentItem(0, true);
        feed.resetView();
    }

    @Override
    public void setContentView(View view) {
        // Replaces every child of publisherRoot, including a campaign view added by
        // onCampaignChanged.
        publisherRoot.removeAllViews();
        publisherRoot.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        publisherRoot.removeAllViews();
        publisherRoot.addView(view, layoutParams);
    }

    @Override
    public void setVerticalSwipeListener(VerticalSwipeListener listener) { this.verticalSwipeListener = listener; }

    private OnFeedStatusListener feedStatusListener;

    public void setOnFeedStatusListener(OnFeedStatusListener listener) {
        this.feedStatusListener = listener;
    }

    private VerticalSwipeListener verticalSwipeListener;

    private class FeedPagerAdapter extends PagerAdapter {
        /**
         * Starts enabled, so the pager initially has two pages.
         */
        private boolean feedEnabled = true;

        private FeedPagerAdapter() {
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object object) {
            collection.removeView((View) object);
        }

        public void setFeedEnabled(boolean enabled) {
            feedEnabled = enabled;
        }

        @Override
        public int getCount() {
            return feedEnabled ? 2 : 1;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            ViewGroup view;
            // Every position other than 1 maps to publisherRoot.
            switch (position) {
                case 1:
                    view = feed.getFeedView();
                    break;
                default:
                    view = publisherRoot;
                    break;
            }
            // The same view instances are reused; destroyItem detaches them so they can be added
            // again.
            collection.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison
            // suffices.
            return view == object;
        }
    }

     public interface OnFeedStatusListener {
        void onFeedStatusChanged(boolean opened);
    }
}
