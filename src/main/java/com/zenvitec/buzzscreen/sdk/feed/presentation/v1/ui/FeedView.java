package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.buzzcore.utils.DrawingUtils;
import com.zenvitec.buzzscreen.sdk.R;
import com.zenvitec.buzzscreen.sdk.feed.Feed;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.BookmarkView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.ExploreView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.FeedBaseTab;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed page: its tabs (explore, bookmarks) with a tab bar below them. Channel lists, channel
 * pages and landing pages are added over it by the Feed and removed again on back.
 */
public class FeedView extends FrameLayout {
    private final FrameLayout tabContainer;
    private final LinearLayout tabBar;
    private final List<FeedBaseTab> tabs = new ArrayList<>();
    private int selectedTab = -1;

    public FeedView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        tabContainer = new FrameLayout(context);
        column.addView(tabContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        column.addView(tabBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DrawingUtils.dipToPixel(context, 48)));
        addView(column);
    }

    /** Builds the tabs for the feed; the first (explore) is shown. */
    public void setFeed(Feed feed) {
        addTab(new ExploreView(getContext()), R.string.buzzscreen_feed_tab_explore, feed);
        addTab(new BookmarkView(getContext()), R.string.buzzscreen_feed_tab_bookmarks, feed);
        showTab(0);
    }

    private void addTab(FeedBaseTab tab, int titleResId, Feed feed) {
        final int index = tabs.size();
        tab.setFeed(feed);
        tabs.add(tab);
        TextView button = new TextView(getContext());
        button.setText(titleResId);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> selectTab(index));
        tabBar.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void showTab(int index) {
        if (selectedTab == index) {
            return;
        }
        selectedTab = index;
        tabContainer.removeAllViews();
        tabContainer.addView(tabs.get(index));
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == index);
        }
    }

    public void selectTab(int index) {
        showTab(index);
        tabs.get(index).onTabSelected();
    }

    public FeedBaseTab getSelectedTab() {
        return tabs.get(selectedTab);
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
