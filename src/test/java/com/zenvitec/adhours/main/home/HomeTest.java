package com.zenvitec.adhours.main.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;


import com.zenvitec.adhours.R;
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

/** The home tab: the points open the reward history page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class HomeTest {
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started).withHttpAgent();

    @Before
    public void before() throws Exception {
        // As on a device, the ad SDK that BilliApp starts is ready before the home tab shows.
        MainActivityTest.idleUntil(ZenvitecSdk::isInitialized);
        MainActivityTest.signIn(server, "home" + System.nanoTime() + "@example.com");
        GlobalVariables.getInstance().clearRedirectInfo();
    }

    @Test
    public void thePointsOpenTheRewardHistoryPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.idle();
        main.findViewById(R.id.homeCurrentPointSection).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RewardHistoryActivity.class.getName(), intent.getComponent().getClassName());
        RewardHistoryActivity history = Robolectric.buildActivity(RewardHistoryActivity.class, intent).setup().get();
        WebView web = history.findViewById(R.id.billi_webview);
        assertEquals(server.url() + "/reward/history/v2/", shadowOf(web).getLastLoadedUrl());
    }
}
