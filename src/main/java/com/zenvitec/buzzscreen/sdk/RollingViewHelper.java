/*
 * Shows campaigns in a horizontal ViewPager under a full-size frame that holds the publisher's
 * content, and passes page changes outward. The pager's adapter, the current-campaign notice and
 * whether a previous or next page exists all come from the ViewInteractor, so this class keeps no
 * page count of its own. onCampaignChanged stores the campaign list that resetViews later uses to
 * open a new rolling session, and the activity's pause and resume are passed on to that session.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.buzzscreen.sdk.model.session.RollingSessionManager;

import java.util.List;

/**
 * The rolling lock screen: campaigns in a horizontal pager with the publisher's content laid over
 * it. The pager's adapter comes from the interactor once the activity is created (onPostCreate);
 * the rolling session is paused and resumed with the activity.
 */
class RollingViewHelper implements LockerViewHelper {

    /**
     * Supplies everything this helper knows about the pages: the adapter and the answers that
     * decide indicator visibility.
     */
    public interface ViewInteractor {
        PagerAdapter createPagerAdapter();

        void currentCampaignChanged(int position);

        boolean hasNextPage();

        boolean hasPreviousPage();
    }

    private final RollingSessionManager rollingSessionManager;
    private final ViewInteractor viewInteractor;
    private final FrameLayout root;
    private final ViewPager pager;
    private final FrameLayout publisherRoot;
    private View leftIndicator;
    private View rightIndicator;
    private VerticalSwipeListener verticalSwipeListener;
    /**
     * Raw list whose items are cast to Campaign when a session starts; it stays null until
     * onCampaignChanged first runs, so resetViews needs that call to have happened.
     */
    private List campaigns;

    RollingViewHelper(Context context, RollingSessionManager rollingSessionManager, ViewInteractor viewInteractor) {
        this.rollingSessionManager = rollingSessionManager;
        this.viewInteractor = viewInteractor;

        // The pager is added before publisherRoot, so the FrameLayout draws the publisher's
        // content on top of the campaigns.
        root = new FrameLayout(context);
        root.setId(R.id.bsLockerRollingRoot);
        pager = new ViewPager(context);
        publisherRoot = new FrameLayout(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(publisherRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // On each selection the interactor is told first, so the indicator update that follows
        // asks it about the newly selected page; the vertical swipe listener, if set, also gets
        // this pager's position.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                RollingViewHelper.this.viewInteractor.currentCampaignChanged(position);
                updatePageIndicators();
                if (verticalSwipeListener != null) {
                    verticalSwipeListener.onPageSelected(position);
                }
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the indicators' space in the layout while they are hidden.
     */
    private void updatePageIndicators() {
        if (leftIndicator != null) {
            leftIndicator.setVisibility(viewInteractor.hasPreviousPage() ? View.VISIBLE : View.INVISIBLE);
        }
        if (rightIndicator != null) {
            rightIndicator.setVisibility(viewInteractor.hasNextPage() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Dragging reports a touch down, settling a touch up and idle the end of the scroll.
     */
    @Override
    public void addOnScrollListener(final CoreLockerActivity.OnScrollListener listener) {
        // Added next to the selection listener from the constructor; onDestroy removes both.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    listener.onTouchDown();
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    listener.onTouchUp(false);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    listener.onSettled();
                }
            }
        });
    }

    @Override
    public View getPublisherRootView() {
        return publisherRoot;
    }

    @Override
    public View getRootView() {
        return root;
    }

    /**
     * The rolling layout pages sideways only.
     */
    @Override
    public View getVerticalSwipeTargetView() {
        return pager;
    }

    @Override
    public void onCampaignChanged(List campaigns, Campaign campaign, int position) {
        this.campaigns = campaigns;
        // Before onPostCreate the pager has no adapter, so only the list is stored and the page is
        // moved.
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // A negative position keeps the current page; otherwise the pager jumps without animation.
        if (position >= 0 && pager.getCurrentItem() != position) {
            pager.setCurrentItem(position, false);
        }
        updatePageIndicators();
    }

    @Override
    public void onPause() {
        rollingSessionManager.pause();
    }

    @Override
    public void onResume() {
        rollingSessionManager.resume();
    }

    @Override
    public void onDestroy() {
        // This also removes the constructor's selection listener, so after destroy neither the
        // interactor nor the swipe listener hears page changes.
        pager.clearOnPageChangeListeners();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The adapter is set here and not in the constructor, and the indicators are refreshed
        // once it exists.
        pager.setAdapter(viewInteractor.createPagerAdapter());
        updatePageIndicators();
    }

    @Override
    public void setPageIndicators(View leftIndicator, View rightIndicator) {
        this.leftIndicator = leftIndicator;
        this.rightIndicator = rightIndicator;
        if (leftIndicator != null) {
            leftIndicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps one page back with animation; ViewPager clamps the index, so on page 0
                    // this stays on page 0.
                    pager.setCurrentItem(pager.getCurrentItem() - 1, true);
                }
            });
        }
        if (rightIndicator != null) {
            rightIndicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }
            });
        }
        updatePageIndicators();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void setPageTransformer(ViewPager.PageTransformer pageTransformer) {
        // The transformer is given with reverse drawing order off, so pages draw in their normal
        // order.
        pager.setPageTransformer(false, pageTransformer);
    }

    /**
     * The page indicators are hidden while a tutorial covers the lock screen.
     */
    @Override
    public void onTutorialVisibilityChanged(boolean tutorialVisible) {
        if (tutorialVisible) {
            if (leftIndicator != null) {
                leftIndicator.setVisibility(View.INVISIBLE);
            }
            if (rightIndicator != null) {
                rightIndicator.setVisibility(View.INVISIBLE);
            }
        } else {
            updatePageIndicators();
        }
    }

    @Override
    public void resetViews() {
        // Moving to page 0 fires onPageSelected only if the pager was elsewhere.
        pager.setCurrentItem(0, false);
        startRollingSession();
    }

    /**
     * A new campaign list (reset to its first page) is a new rolling: its session counts the
     * list's contents and ads and starts on page 0, where page changes and trackers find it.
     */
    private void startRollingSession() {
        int ads = 0;
        for (Object campaign : campaigns) {
            if (((Campaign) campaign).isAd()) {
                ads++;
            }
        }
        rollingSessionManager.create();
        // For example, five campaigns of which two are ads give counts of three and two.
        rollingSessionManager.updateCount(campaigns.size() - ads, ads);
        // An empty list still creates a session with zero counts but records no page.
        if (!campaigns.isEmpty()) {
            rollingSessionManager.updatePage(0, ((Campaign) campaigns.get(0)).getId());
        }
    }

    @Override
    public void setContentView(View view) {
        // Earlier content is removed first, so publisherRoot holds just the latest view.
        publisherRoot.removeAllViews();
        publisherRoot.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        publisherRoot.removeAllViews();
        publisherRoot.addView(view, layoutParams);
    }

    @Override
    public void setVerticalSwipeListener(VerticalSwipeListener listener) {
        this.verticalSwipeListener = listener;
    }
}
