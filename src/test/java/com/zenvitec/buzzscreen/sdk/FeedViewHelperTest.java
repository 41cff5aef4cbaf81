/*
 * Opens a FeedViewHelper on an AppCompatActivity for a registered, consenting device and walks its
 * feed UI by clicking views found in the hierarchy. The helpers all, first and text search the
 * view tree for shown views of a type and join their texts. A layer that is removed or hidden
 * therefore drops out of the searches, and the back-press checks rely on that. Each step is
 * followed by idle so that replies from the server can arrive. The first test goes from category
 * to channel, article and landing page, then back out. The second bookmarks an article and finds
 * it in the bookmarks tab.
 */
package com.zenvitec.buzzscreen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SessionCachePreferenceStore;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedChannelPageView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedLandingView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.FeedWebView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item.FeedCategoryGridItemView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item.FeedChannelListItemView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.item.FeedContentItemView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.list.FeedChannelsListView;
import com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui.tab.BookmarkView;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiServer;

/** The lock screen's content feed, as FeedViewHelper pages to it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FeedViewHelperTest {
    /**
     * Set by the rule's start callback; the device set-up and the landing URL assertion use it.
     */
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    /**
     * Twenty rounds of 50 ms main-looper time and a 30 ms sleep, about 1 s of looper time and 0.6
     * s of wall time, with no exit condition.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
        }
    }

    /**
     * Searches depth-first in child order, so results come in layout order. A matching view that
     * isn't shown is skipped, but its children are still searched; views under a hidden parent are
     * not shown, so they are skipped too.
     */
    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root) && root.isShown()) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Returns null when no shown view matches, which the back-press assertions use to tell that a
     * layer is gone.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Appends each shown text view's text followed by '|'; for example, texts "A" and "B" give
     * "A|B|". The contains checks then match across all texts of an item.
     */
    private static String text(View item) {
        StringBuilder text = new StringBuilder();
        for (TextView view : all(item, TextView.class)) {
            text.append(view.getText()).append('|');
        }
        return text.toString();
    }

    /** A device that the SDK registered, signed in and consenting, and the helper on an activity. */
    private static FeedViewHelper openHelper() throws Exception {
        // The returned device id goes into the SDK's user profile, which the session key later
        // carries.
        int deviceId = ReferralHelperTest.initDevice(server, "feed-user");
        BuzzScreen.getInstance().getUserProfile().setUserDeviceId(deviceId);
        // Consent is set here as well, since the SDK sends no request but the privacy policy's
        // before consent.
        new PrivacyPreferenceStore(BuzzScreen.getInstance().getPreferenceStore()).setConsentPrivacyPolicy(true);

        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The interactor returns a blank view and ignores unselection; the feed steps don't use
        // the campaign side.
        FeedViewHelper helper = new FeedViewHelper(activity, new FeedViewHelper.ViewInteractor() {
            @Override public void campaignUnselected() { }
            @Override public View getCurrentCampaignView() { return new View(activity); }
        });
        // The helper's root view becomes the activity's content, so searches from it cover the
        // whole feed.
        activity.setContentView(helper.getRootView());
        idle();
        return helper;
    }

    @Test
    public void exploreToAChannelsArticleAndBackStepByStepToTheLockScreen() throws Exception {
        FeedViewHelper helper = openHelper();
        ViewPager pager = (ViewPager) helper.getVerticalSwipeTargetView();
        View root = helper.getRootView();

        // Page 1 of the vertical pager holds the feed, and the final assertion expects the pager
        // back on page 0.
        pager.setCurrentItem(1);
        idle();
        // Opening the feed opened a feed session, whose key the content requests carry.
        String sessionKey = new SessionCachePreferenceStore(BuzzScreen.getInstance().getPreferenceStore()).getSessionKey();
        assertNotNull(sessionKey);
        // The key must start with "s", the device id and a dash; for device 5 that is "s5-".
        assertTrue(sessionKey.startsWith("s" + BuzzScreen.getInstance().getUserProfile().getUserDeviceId() + "-"));

        // The explore tab lists "All" and the server's three categories.
        List<FeedCategoryGridItemView> categories = all(root, FeedCategoryGridItemView.class);
        // Four items: "All" plus the three categories from the server.
        assertEquals(4, categories.size());
        FeedCategoryGridItemView sports = null;
        for (FeedCategoryGridItemView category : categories) {
            if (text(category).contains("Sports")) {
                sports = category;
            }
        }
        // If no item mentions "Sports", the failure message shows the second item's text.
        assertNotNull(text(categories.get(1)), sports);
        sports.performClick();
        idle();

        FeedChannelsListView channelsList = first(root, FeedChannelsListView.class);
        List<FeedChannelListItemView> channels = all(channelsList, FeedChannelListItemView.class);
        assertEquals(1, channels.size());
        assertTrue(text(channels.get(0)).contains("Sports"));
        channels.get(0).performClick();
        idle();

        FeedChannelPageView channelPage = first(root, FeedChannelPageView.class);
        List<FeedContentItemView> articles = all(channelPage, FeedContentItemView.class);
        assertFalse(articles.isEmpty());
        assertTrue(text(articles.get(0)), text(articles.get(0)).contains("Sports #1"));
        articles.get(0).performClick();
        idle();

        // A content campaign lands in the feed's own landing page, on its article's web page.
        FeedLandingView landing = first(root, FeedLandingView.class);
        assertNotNull(landing);
        // The web view inside the landing page must have loaded the page for article 201 on the
        // test server.
        assertEquals(server.url() + "/buzzbenefit/articles/201",
                shadowOf(first(landing, FeedWebView.class)).getLastLoadedUrl());

        // Back removes one layer at a time, then closes the feed back to the lock screen's page.
        helper.onBackPressed();
        assertNull(first(root, FeedLandingView.class));
        helper.onBackPressed();
        assertNull(first(root, FeedChannelPageView.class));
        helper.onBackPressed();
        assertNull(first(root, FeedChannelsListView.class));
        helper.onBackPressed();
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void anArticleBookmarkedOnItsLandingPageIsListedInTheBookmarksTab() throws Exception {
        FeedViewHelper helper = openHelper();
        ViewPager pager = (ViewPager) helper.getVerticalSwipeTargetView();
        View root = helper.getRootView();
        pager.setCurrentItem(1);
        idle();
        first(root, FeedCategoryGridItemView.class).performClick();
        idle();
        first(root, FeedChannelListItemView.class).performClick();
        idle();
        List<FeedContentItemView> articles = all(first(root, FeedChannelPageView.class), FeedContentItemView.class);
        // The second article's joined text is kept so it can be matched against the bookmark list.
        String title = text(articles.get(1));
        articles.get(1).performClick();
        idle();

        View bookmark = first(root, FeedLandingView.class).findViewById(AppResources.id.imageBookmark);
        bookmark.performClick();
        // The selected state of the bookmark view shows that the click registered the bookmark.
        assertTrue(bookmark.isSelected());
        // The test expects a shown FeedView with switchable tabs after resetViews.
        helper.resetViews();
        idle();

        FeedView feedView = first(root, FeedView.class);
        // Tab 1 is expected to show the BookmarkView.
        feedView.selectTab(1);
        idle();
        List<FeedContentItemView> bookmarked = all(first(root, BookmarkView.class), FeedContentItemView.class);
        assertEquals(1, bookmarked.size());
        // The bookmarked item must show the same joined text as the article that was bookmarked.
        assertEquals(title, text(bookmarked.get(0)));
    }
}
