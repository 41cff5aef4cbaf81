/*
 * Drives MainActivity's home tab against a stub server whose rule also enables withHttpAgent.
 * Before each test, it waits for ZenvitecSdk to initialize, then signs in a new user through
 * MainActivityTest.signIn and clears the redirect info. The reward test credits the user, clicks
 * the points section and follows the started intent into RewardHistoryActivity. It then fetches
 * the web view's last URL itself, with the same extra headers, to check the rendered rows. The
 * carousel test sets remote config values, starts MainActivity twice and finds the carousel
 * through its adapter type.
 */
package com.zenvitec.adhours.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;


import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.BilliRemoteConfigManager;
import com.zenvitec.adhours.main.home.carousel.BuzzNativeCarouselAdapter;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.data.GlobalVariables;
import com.zenvitec.adhours.main.MainActivity;
import com.zenvitec.adhours.main.MainActivityTest;
import com.zenvitec.sdk.ZenvitecSdk;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.api.ApiServer;

/** The home tab: the points open the reward history page; remote config turns the carousel on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class HomeTest {
    private static ApiServer server;
    private stubs.api.BilliRoutes.User user;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started).withHttpAgent();

    @Before
    public void before() throws Exception {
        // As on a device, the ad SDK that BilliApp starts is ready before the home tab shows.
        MainActivityTest.idleUntil(ZenvitecSdk::isInitialized);
        user = MainActivityTest.signIn(server, "home" + System.nanoTime() + "@example.com");
        GlobalVariables.getInstance().clearRedirectInfo();
    }

    @Test
    public void thePointsOpenTheUsersRewardHistoryPage() throws Exception {
        // The history page must later contain this credit as a row: "<td>Lock screen
        // unlock</td><td>3</td>".
        server.billi().credit(user.id, "Lock screen unlock", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.idle();
        main.findViewById(R.id.homeCurrentPointSection).performClick();

        // The click starts RewardHistoryActivity through the application, so the application's
        // shadow holds the intent, which Robolectric records rather than launches.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RewardHistoryActivity.class.getName(), intent.getComponent().getClassName());
        RewardHistoryActivity history = Robolectric.buildActivity(RewardHistoryActivity.class, intent).setup().get();
        WebView web = history.findViewById(R.id.billi_webview);
        assertEquals(server.url() + "/reward/history/v2/", shadowOf(web).getLastLoadedUrl());
        // Loaded as the web view loads it, with the headers that it was given.
        java.net.URLConnection page = new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // Each extra header the web view was given is copied onto the request, so the stub server
        // gets the same request the web view would send.
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(page::setRequestProperty);
        String html = new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The page HTML is passed as the failure message, so a mismatch shows what was served.
        assertTrue(html, html.contains("<td>Lock screen unlock</td><td>3</td>"));
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter is a BuzzNativeCarouselAdapter.
     * Matching on the adapter tells the carousel apart from other RecyclerViews on the tab.
     * Returns null until it exists.
     */
    private static RecyclerView carousel(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BuzzNativeCarouselAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = carousel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void remoteConfigTurnsTheCarouselOnAtTheNextStart() throws Exception {
        // Template values are strings; the config manager reads the flag and the ad count from
        // them.
        server.remoteConfig().template.put("native2_carousel_enabled", "true");
        server.remoteConfig().template.put("native2_carousel_request_ad_count", "2");
        try {
            // The first start fetches and activates the config; the home tab reads it when it is made.
            Robolectric.buildActivity(MainActivity.class).setup();
            // A new BilliRemoteConfigManager is made on each check, so each check reads the
            // currently activated config.
            MainActivityTest.idleUntil(() -> new BilliRemoteConfigManager().isCarouselEnabled());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View home = main.getSupportFragmentManager().findFragmentByTag("HOME").requireView();
            // The carousel may appear only after the home tab's own work has run, so the test
            // waits for it rather than looking at once.
            MainActivityTest.idleUntil(() -> carousel(home) != null);

            RecyclerView carousel = carousel(home);
            // The adapter is expected to report Integer.MAX_VALUE items, not the 2 ads the config
            // requests.
            assertEquals(Integer.MAX_VALUE, carousel.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, carousel.getVisibility());
        } finally {
            // Emptied in finally so other tests on the shared server start without carousel
            // settings.
            server.remoteConfig().template.clear();
        }
    }
}
