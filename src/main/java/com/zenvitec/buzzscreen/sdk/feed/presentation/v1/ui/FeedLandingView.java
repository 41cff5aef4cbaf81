/*
 * Shows one campaign inside a one-page pager, switching between its live web page and a quick view
 * built from its name, with bookmark and share actions. setFeed must come first, since the back
 * button closes the view through the Feed; prepareData then binds the campaign, sets the toolbar
 * and bookmark state, installs the pager adapter and logs a landing event. The adapter creates the
 * page and loads it, and later changes of the view-type selector reload that same page. Bookmark
 * toggles are stored in FeedContentConfig and posted as a BookmarkEvent on the default EventBus.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.AppResources;
import com.zenvitec.buzzscreen.sdk.R;
import com.zenvitec.buzzscreen.sdk.databinding.ViewFeedLandingBinding;
import com.zenvitec.buzzscreen.sdk.databinding.ViewFeedLandingItemBinding;
import com.zenvitec.buzzscreen.sdk.feed.Feed;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.feed.event.BookmarkEvent;
import com.zenvitec.buzzscreen.sdk.feed.model.FeedContentConfig;
import com.zenvitec.buzzscreen.sdk.tracker.EventType;
import com.zenvitec.buzzscreen.sdk.tracker.FeedEventTracker;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * An article's landing page over the feed: its web page (or the quick view of its text), with
 * bookmark and share buttons. setFeed and prepareData must be called before use.
 */
public class FeedLandingView extends FrameLayout {
    private static final String TAG = "FeedLandingView";

    private final ViewFeedLandingBinding binding;
    private Feed feed;
    private Campaign campaign;
    /**
     * Set only when the pager instantiates its single page; loadPage does nothing while it is
     * null.
     */
    private ViewFeedLandingItemBinding page;

    public FeedLandingView(Context context) {
        super(context);
        setId(AppResources.id.bsLayoutFeedLanding);
        binding = ViewFeedLandingBinding.inflate(LayoutInflater.from(context), this, true);
        // The lambda reads the feed field at click time, so setFeed must run before the user can
        // tap back.
        binding.toolbar.setNavigationOnClickListener(v -> feed.closeView(FeedLandingView.this));
        binding.imageBookmark.setOnClickListener(v -> toggleBookmark());
        binding.imageShare.setOnClickListener(v -> share());
        binding.viewTypeSelector.setOnCheckedChangeListener((group, checkedId) -> loadPage());
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public void prepareData(Campaign campaign, String placement) {
        this.campaign = campaign;
        binding.toolbar.setTitle(campaign.getChannel() != null ? campaign.getChannel().getName() : campaign.getName());
        binding.imageBookmark.setSelected(FeedContentConfig.isBookmarked(campaign));
        // A new adapter on each call; the pager asks it for the page, and its instantiateItem runs
        // the first load.
        binding.pager.setAdapter(new LandingPagerAdapter());
        binding.pageIndicatorView.setCount(1);
        binding.pageIndicatorView.setSelection(0);
        // Starts in web mode with the quick-view tip shown; loadPage hides the tip once quick view
        // is picked.
        binding.webViewButton.setChecked(true);
        binding.quickViewToolTip.setVisibility(VISIBLE);

        Map<String, Object> attributes = new HashMap<>();
        attributes.put("campaign_id", campaign.getId());
        attributes.put("placement", placement);
        FeedEventTracker.trackEvent(EventType.LANDING, "feed_landing", attributes);
    }

    /**
     * Hides any earlier error and shows the spinner, then picks the mode: quick view renders the
     * escaped name as a heading with the source URL as base, web mode loads the source URL, and
     * with no URL the empty error is shown. The WebViewClient set in instantiateItem hides the
     * spinner when a page finishes.
     */
    private void loadPage() {
        if (page == null || campaign == null) {
            return;
        }
        binding.errorView.setVisibility(GONE);
        page.progressBar.setVisibility(VISIBLE);
        if (binding.quickViewButton.isChecked()) {
            binding.quickViewToolTip.setVisibility(GONE);
            // Escaping keeps characters such as < and & in the name from being read as markup; a
            // null name becomes an empty heading.
            String text = android.text.TextUtils.htmlEncode(campaign.getName() == null ? "" : campaign.getName());
            page.webView.loadDataWithBaseURL(campaign.getSourceUrl(), "<h3>" + text + "</h3>", "text/html", "utf-8", null);
        } else if (campaign.getSourceUrl() != null) {
            page.webView.loadUrl(campaign.getSourceUrl());
        } else {
            page.progressBar.setVisibility(GONE);
            binding.errorView.dispatchErrorType(FeedErrorView.ErrorType.EMPTY);
            binding.errorView.setVisibility(VISIBLE);
        }
    }

    private void toggleBookmark() {
        // Reads the stored state rather than the button's, so the new value is the opposite of
        // what FeedContentConfig holds.
        boolean bookmarked = !FeedContentConfig.isBookmarked(campaign);
        FeedContentConfig.setBookmarked(getContext(), campaign, bookmarked);
        binding.imageBookmark.setSelected(bookmarked);
        EventBus.getDefault().post(new BookmarkEvent(campaign, bookmarked));
    }

    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, campaign.getName())
                .putExtra(Intent.EXTRA_TEXT, campaign.getSourceUrl());
        Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.buzzscreen_feed_share));
        // Lets the chooser start from a context that is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            BuzzLog.e(TAG, e);
        }
    }

    private class LandingPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated straight into the container and kept in the page field, which the selector
            // listener reuses for later loads.
            page = ViewFeedLandingItemBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            page.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    page.progressBar.setVisibility(GONE);
                }
            });
            loadPage();
            return page.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
