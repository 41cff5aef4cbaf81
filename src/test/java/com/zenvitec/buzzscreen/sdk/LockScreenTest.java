/*
 * Robolectric tests drive the SDK's lock screen against a stub API server that the class rule
 * starts once and hands to the static server field, so all tests in the class share it. Each test
 * first calls activated() to store a user id, an ad id and privacy consent, then to launch and
 * activate the SDK and start the locker service. It then calls show() to build LockActivity from
 * the intent that showLockScreen() emits. Assertions read back what reached the server: impression
 * and click trackers through trackers() and impressions(), and BI events through event().
 */
package com.zenvitec.buzzscreen.sdk;

import static com.zenvitec.adhours.lockscreen.activity.LockActivityTest.idle;
import static com.zenvitec.adhours.lockscreen.activity.LockActivityTest.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.lockscreen.activity.LockActivity;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.buzzscreen.sdk.tutorial.InteractiveGuideConfig;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.api.ApiServer;
import stubs.api.BIEventRoutes;

/** The lock screen as the SDK shows it: its campaigns, what it reports to its servers, its guide. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class LockScreenTest {
    /**
     * Set by the class rule's callback when the stub server starts, and shared by every test in
     * the class.
     */
    private static ApiServer server;
    /**
     * Replaced before each test by a fresh registration on the shared server.
     */
    private static BIEventRoutes bi;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    /** The trackers and events that one test sends stay apart from the next's. */
    @Before
    public void forgetReports() {
        // The server's tracker list outlives a test, so without this clear impressions() would
        // also return earlier tests' hits and the exact list assertions would fail.
        server.buzzScreen().trackers.clear();
        bi = BIEventRoutes.register(server);
    }

    /** A registered, consenting device turns the lock screen on; the locker service runs. */
    static void activated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BuzzScreen buzzScreen = BuzzScreen.getInstance();
        // The user id, ad id and consent are all stored before launch(), and idle() runs between
        // launch() and activate() so that launch's pending main-thread work settles first.
        buzzScreen.getUserProfile().setUserId("user-7");
        PreferenceStore store = new PreferenceStore(app);
        store.putString("adid", "ifa-7");
        new PrivacyPreferenceStore(store).setConsentPrivacyPolicy(true);
        buzzScreen.launch();
        idle();
        buzzScreen.activate();
        // activate() only records a service start with the shadow application; the test takes that
        // intent and drives LockerService through create and startCommand itself.
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(LockerService.class, service).create().startCommand(0, 1);
        idle();
        // Reports the locker service as running in the shadow ActivityManager, for code that
        // checks the list of running services rather than the service instance.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = service.getComponent();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        // Grants the draw-over-other-apps permission in the shadow settings.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Consumes the activity intent that showLockScreen() started and runs LockActivity through
     * setup() (create, start, resume), then idles so page impressions are sent before it returns.
     */
    private static LockActivity show() throws InterruptedException {
        BuzzScreen.getInstance().showLockScreen();
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, shown).setup().get();
        idle();
        return lock;
    }

    /** The impression trackers called, as campaign@position. */
    private static List<String> impressions() {
        // Keeps the order of the tracker hits, so a list such as ["101@0", "102@1"] also asserts
        // the order of display.
        List<String> shown = new ArrayList<>();
        for (Map<String, String> hit : trackers("impression")) {
            shown.add(hit.get("campaign_id") + "@" + hit.get("position"));
        }
        return shown;
    }

    private static List<Map<String, String>> trackers(String type) {
        List<Map<String, String>> hits = new ArrayList<>();
        // Iterates over a copy of the server's list, so hits the server adds while the loop runs
        // cannot disturb the iteration; the result keeps the server's order.
        for (Map<String, String> hit : new ArrayList<>(server.buzzScreen().trackers)) {
            if (type.equals(hit.get("type"))) {
                hits.add(hit);
            }
        }
        return hits;
    }

    /**
     * Searches only the events recorded under the SDK's app key and returns the first one of that
     * type, or null when none arrived, which the callers turn into a named assertNotNull failure.
     */
    private static JsonObject event(String type) {
        for (JsonObject event : bi.events(BuzzScreen.getInstance().getAppKey())) {
            if (type.equals(event.get("type").getAsString())) {
                return event;
            }
        }
        return null;
    }

    @Test
    public void theShownCampaignReportsItsImpressionAndItsClickEarnsTheLandingReward() throws Exception {
        activated();
        LockActivity lock = show();
        // The ad 101 opens the lock screen; no guide shows while the host configured none.
        assertEquals(Arrays.asList("101@0"), impressions());
        // The guide fragment is looked up by the tag that the third test finds it under.
        assertNull(lock.getSupportFragmentManager().findFragmentByTag("LockerInteractiveGuideFragment"));
        JsonObject pageView = event("page_view");
        assertNotNull("page view event", pageView);
        assertEquals("lockscreen", pageView.get("name").getAsString());
        assertEquals("ad", pageView.getAsJsonObject("attributes").get("first_impression_item").getAsString());

        View slider = lock.findViewById(R.id.locker_slider);
        // Dragging the slider its full width to the left opens the ad; the second test drags it
        // right to unlock.
        swipe(slider, -slider.getWidth());
        idle();

        // get(0) throws if no click tracker arrived, so the swipe must have reached the server
        // before this line.
        assertEquals("101", trackers("click").get(0).get("campaign_id"));
        JsonObject landing = event("landing");
        assertNotNull("landing event", landing);
        assertEquals("ad_web", landing.get("name").getAsString());
        assertEquals(101, landing.getAsJsonObject("attributes").get("campaign_id").getAsLong());

        // The browser opens the click URL, whose filled reward the server credits once.
        String clickUrl = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        assertTrue(clickUrl, clickUrl.contains("reward=2&"));
        OkHttpClient browser = new OkHttpClient();
        // Loading the click URL twice while the points stay at 2 shows that a repeated landing is
        // not credited again.
        for (int i = 0; i < 2; i++) {
            try (Response page = browser.newCall(new Request.Builder().url(clickUrl).build()).execute()) {
                assertEquals(200, page.code());
            }
        }
        assertEquals(2, server.buzzScreen().points(BuzzScreen.getInstance().getUserProfile().getUserDeviceId()));
    }

    @Test
    public void theLockScreenRollsThePoolInOrderAndTheNextAllocationReplacesIt() throws Exception {
        activated();
        LockActivity lock = show();
        // The vertical swipe target is the pager that holds one page per campaign in the pool.
        ViewPager pager = (ViewPager) lock.getViewHelper().getVerticalSwipeTargetView();
        assertEquals(2, pager.getAdapter().getCount());
        // Moving to page 1 displays the second campaign, which adds the "102@1" impression.
        pager.setCurrentItem(1);
        idle();
        // The ad comes first (its first-display weight), the content next; each page impresses.
        assertEquals(Arrays.asList("101@0", "102@1"), impressions());

        // The server's next answer holds a video alone: the pull after the unlock refills the
        // pool with it and drops the campaigns that the answer no longer holds.
        server.buzzScreen().videoUrl = server.url() + "/buzzbenefit/videos/3.mp4";
        try {
            // Forces the allocation pull that the unlock triggers, so the next show() reads the
            // server's new answer.
            BuzzScreen.getInstance().getUserProfile().setForceAllocationPullEnabled(true);
            View slider = lock.findViewById(R.id.locker_slider);
            // A swipe to the right by the slider's width unlocks, which finishes the activity.
            swipe(slider, slider.getWidth());
            idle();
            assertTrue(lock.isFinishing());
            LockActivity next = show();
            assertEquals(1, ((ViewPager) next.getViewHelper().getVerticalSwipeTargetView()).getAdapter().getCount());
            // The list is cumulative within the test because trackers are only cleared in @Before,
            // so the new video campaign 103 appears after the two earlier hits, at position 0.
            assertEquals(Arrays.asList("101@0", "102@1", "103@0"), impressions());
        } finally {
            // Restores the server's default answer even when an assertion fails, since the server
            // is shared with the other tests of the class.
            server.buzzScreen().videoUrl = null;
        }
    }

    @Test
    public void anInteractiveGuideThatTheHostEnabledShowsItsStepsAsTheUserFollowsThem() throws Exception {
        activated();
        // A builder with no settings is enough to turn the guide on.
        BuzzScreen.getInstance().setInteractiveGuideConfig(new InteractiveGuideConfig.Builder().build());
        LockActivity lock = show();
        Fragment guide = lock.getSupportFragmentManager().findFragmentByTag("LockerInteractiveGuideFragment");
        // Step 1 shows alone: its view is visible and step 2's is gone.
        assertEquals(View.VISIBLE, guide.getView().findViewById(R.id.interactiveGuide1).getVisibility());
        assertEquals(View.GONE, guide.getView().findViewById(R.id.interactiveGuide2).getVisibility());
        JsonObject step = event("tutorial");
        assertNotNull("tutorial event", step);
        assertEquals("step1", step.get("name").getAsString());

        // Paging to the next campaign, as step 1 asks, moves the guide to step 2.
        ((ViewPager) lock.getViewHelper().getVerticalSwipeTargetView()).setCurrentItem(1);
        idle();
        assertEquals(View.GONE, guide.getView().findViewById(R.id.interactiveGuide1).getVisibility());
        assertEquals(View.VISIBLE, guide.getView().findViewById(R.id.interactiveGuide2).getVisibility());
    }
}
