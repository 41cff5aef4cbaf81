package com.zenvitec.buzzscreen.sdk.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.lockscreen.activity.LockActivity;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.LockerService;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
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

/** What the lock screen reports to its servers while it shows campaigns and the user lands on one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class LockScreenReportingTest {
    private static ApiServer server;
    private static BIEventRoutes bi;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        bi = BIEventRoutes.register(server);
        System.setProperty("adhours.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("adhours.server.url");
        server.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** A registered, consenting device turns the lock screen on; the locker service runs. */
    static void activated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BuzzScreen buzzScreen = BuzzScreen.getInstance();
        buzzScreen.getUserProfile().setUserId("user-7");
        PreferenceStore store = new PreferenceStore(app);
        store.putString("adid", "ifa-7");
        new PrivacyPreferenceStore(store).setConsentPrivacyPolicy(true);
        buzzScreen.launch();
        idle();
        buzzScreen.activate();
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(LockerService.class, service).create().startCommand(0, 1);
        idle();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = service.getComponent();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        ShadowSettings.setCanDrawOverlays(true);
    }

    private static List<Map<String, String>> trackers(String type) {
        List<Map<String, String>> hits = new ArrayList<>();
        for (Map<String, String> hit : new ArrayList<>(server.buzzScreen().trackers)) {
            if (type.equals(hit.get("type"))) {
                hits.add(hit);
            }
        }
        return hits;
    }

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
        BuzzScreen.getInstance().showLockScreen();
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, shown).setup().get();
        idle();

        // The first campaign of the allocation (the ad 101) is on screen at position 0.
        List<Map<String, String>> impressions = trackers("impression");
        assertEquals(1, impressions.size());
        assertEquals("101", impressions.get(0).get("campaign_id"));
        assertEquals("0", impressions.get(0).get("position"));
        JsonObject pageView = event("page_view");
        assertNotNull("page view event", pageView);
        assertEquals("lockscreen", pageView.get("name").getAsString());
        assertEquals("ad", pageView.getAsJsonObject("attributes").get("first_impression_item").getAsString());

        View slider = lock.findViewById(R.id.locker_slider);
        long t = SystemClock.uptimeMillis();
        float x = slider.getWidth() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - slider.getWidth(), 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - slider.getWidth(), 10, 0));
        idle();

        assertEquals("101", trackers("click").get(0).get("campaign_id"));
        JsonObject landing = event("landing");
        assertNotNull("landing event", landing);
        assertEquals("ad_web", landing.get("name").getAsString());
        assertEquals(101, landing.getAsJsonObject("attributes").get("campaign_id").getAsLong());

        // The browser opens the click URL, whose filled reward the server credits once.
        String clickUrl = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        assertTrue(clickUrl, clickUrl.contains("reward=2&"));
        OkHttpClient browser = new OkHttpClient();
        for (int i = 0; i < 2; i++) {
            try (Response page = browser.newCall(new Request.Builder().url(clickUrl).build()).execute()) {
                assertEquals(200, page.code());
            }
        }
        assertEquals(2, server.buzzScreen().points(BuzzScreen.getInstance().getUserProfile().getUserDeviceId()));
    }
}
