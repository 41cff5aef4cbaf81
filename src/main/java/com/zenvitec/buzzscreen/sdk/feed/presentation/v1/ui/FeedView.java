package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.buzzscreen.sdk.R;
import com.zenvitec.buzzscreen.sdk.databinding.ViewFeedBinding;
import com.zenvitec.buzzscreen.sdk.feed.Feed;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.BookmarkView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.ExploreView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.FeedBaseTab;

/**
 * The feed page: its tabs (explore, bookmarks) in a pager with the tab bar below them. Channel
 * lists, channel pages and landing pages are added over it by the Feed and removed again on back.
 */
public class FeedView extends FrameLayout {
    private final ViewFeedBinding binding;
    private FeedBaseTab[] tabs;

    public FeedView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        binding = ViewFeedBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Builds the tabs for the feed; the first (explore) is shown. */
    public void setFeed(Feed feed) {
        tabs = new FeedBaseTab[] {new ExploreView(getContext()), new BookmarkView(getContext())};
        final int[] titles = {R.string.buzzscreen_feed_tab_explore, R.string.buzzscreen_feed_tab_bookmarks};
        for (FeedBaseTab tab : tabs) {
            tab.setFeed(feed);
        }
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getString(titles[position]);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(tabs[position]);
                return tabs[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs[position].onTabSelected();
            }
        });
        binding.navigation.setupWithViewPager(binding.pager);
    }

    public void selectTab(int index) {
        binding.pager.setCurrentItem(index, false);
    }

    public FeedBaseTab getSelectedTab() {
        return tabs[binding.pager.getCurrentItem()];
    }

    /** The feed was opened: the shown tab loads (or resumes) its list. */
    public void onFeedSelected() {
        getSelectedTab().onTabSelected();
    }

    /** Scrolls the shown tab back to its top; false when it is there already. */
    public boolean scrollTopIfNeeded() {
        FeedBaseTab tab = getSelectedTab();
        if (tab.getRecycler() != null && tab.getRecycler().canScrollVertically(-1)) {
            tab.scrollToTop();
            return true;
        }
        return false;
    }
}
