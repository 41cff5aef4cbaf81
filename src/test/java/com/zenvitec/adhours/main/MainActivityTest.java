/*
 * Runs MainActivity under Robolectric against a stub API server and checks what the home tab, a
 * pushed notice and the notice page show for a signed-in user. The stub server is started once per
 * class by StubServerRule, whose callback stores it in the static field. Before each test, signIn
 * makes a new user and writes its id and login token into BilliPreference so the activity starts
 * signed in. The redirect info in GlobalVariables is then cleared. idle and idleUntil move the
 * main looper forward while also sleeping in real time, so answers from the stub server can be
 * posted and handled. HomeTest and MyPageTest reuse signIn and both helpers.
 */
package com.zenvitec.adhours.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.data.GlobalVariables;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.api.ApiServer;
import stubs.api.BilliRoutes;

/** A signed-in user opens the main screen: each tab shows the user's own data. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class MainActivityTest {
    private static ApiServer server;
    BilliRoutes.User user;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    @Before
    public void before() throws Exception {
        // The server outlives each test, so System.nanoTime keeps every email, and so every user,
        // distinct.
        user = signIn(server, "main" + System.nanoTime() + "@example.com");
        // GlobalVariables.getInstance() state is kept across tests, so a redirect set by one test,
        // such as the settings/notice one below, would otherwise steer the next MainActivity.
        GlobalVariables.getInstance().clearRedirectInfo();
    }

    /** Makes a signed-in user with 12,345 points, as the splash leaves one. */
    public static BilliRoutes.User signIn(ApiServer server, String email) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BilliRoutes.User user = server.billi().addUser(email, "pass1234", "main");
        // The home tab test expects these 12345 points formatted as "12,345".
        user.points = 12345;
        BilliPreference preference = new BilliPreference(app);
        preference.saveUserId(user.id);
        // The token the stub issues is stored as the login token, and
        // theNoticePageCarriesTheUsersLoginToken later compares the X-LOGIN-TOKEN header against
        // it.
        preference.saveLoginToken(server.billi().signIn(user));
        return user;
    }

    /** Lets the stub server's answers land and the frames after them run (the clock moves 2 s). */
    public static void idle() throws InterruptedException {
        // 40 rounds of 50 ms move the looper clock 2 s. Each 50 ms real sleep gives threads
        // waiting on the stub server time to post their results.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A last idle runs whatever the final round posted, without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** idle() until done holds, for at most 10 s (answers come later when the machine is busy). */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so an already true condition returns at
        // once. The 200 × 50 ms rounds cap the wait at about 10 s. The method does not fail when
        // time runs out; the caller's assertion then reports it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void theHomeTabShowsTheUsersPoints() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        TextView points = activity.findViewById(R.id.homeCurrentPointText);
        assertEquals("12,345", points.getText().toString());
    }

    @Test
    public void aNewNoticeOpensInTheNoticeWebView() throws Exception {
        // The stub serves this notice, and its URL points back at the stub server so the loaded
        // URL can be compared exactly.
        server.billi().notice.put("notice_id", "7");
        server.billi().notice.put("notice_title", "Notice");
        server.billi().notice.put("notice_url", server.url() + "/support/mobile/notice/7/");
        // With the overlay permission granted, no permission guide holds the notice back.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();

            BilliNoticeWebViewFragment notice = (BilliNoticeWebViewFragment)
                    activity.getSupportFragmentManager().findFragmentByTag("BilliNoticeWebViewFragment");
            android.webkit.WebView web = findWebView(notice.requireView());
            assertEquals(server.url() + "/support/mobile/notice/7/", shadowOf(web).getLastLoadedUrl());
        } finally {
            // In finally, notice_id goes back to "0", so later tests on the shared class-level
            // server do not get this notice.
            server.billi().notice.put("notice_id", "0");
        }
    }

    @Test
    public void theNoticePageCarriesTheUsersLoginToken() throws Exception {
        // Redirecting to the settings tab's notice sub tab makes MainActivity start another
        // activity instead of showing it in place.
        GlobalVariables.getInstance().setRedirectTab("settings");
        GlobalVariables.getInstance().setRedirectSubTab("notice");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        // Robolectric records the started intent without launching it, so the test builds
        // BilliWebActivity from that intent itself.
        android.content.Intent intent = shadowOf(main).getNextStartedActivity();
        android.webkit.WebView web = Robolectric.buildActivity(com.zenvitec.adhours.common.BilliWebActivity.class, intent)
                .setup().get().findViewById(R.id.billi_webview);
        assertEquals(server.url() + "/support/mobile/notice/", shadowOf(web).getLastLoadedUrl());
        assertEquals(new BilliPreference(main).getLoginToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("X-LOGIN-TOKEN"));
    }

    /**
     * Walks the tree depth-first in child order and returns the first WebView, or null when the
     * tree has none.
     */
    private static android.webkit.WebView findWebView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
