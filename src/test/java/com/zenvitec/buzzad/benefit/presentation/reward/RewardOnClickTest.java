package com.zenvitec.buzzad.benefit.presentation.reward;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowAdvertisingId;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.main.MainActivity;
import com.zenvitec.adhours.main.MainActivityTest;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.browser.BuzzAdBrowserEventManager;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;
import com.zenvitec.sdk.ZenvitecSdk;
import com.zenvitec.sdk.ZenvitecSdkLoginTest;

import com.google.gson.Gson;

import stubs.api.ApiServer;
import stubs.api.BuzzAdRoutes;

/**
 * From the app's start, a signed-in user clicks the home tab's native ad: its landing page opens;
 * once the ad's window loses focus (the landing page covers it), the SDK posts the user's landing
 * reward to the ad server, and the ad's button shows it done. An ad's landing event reward is
 * tracked even when another ad's status check is still on its way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowAdvertisingId.class, ShadowPlayServices.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardOnClickTest {
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started).withHttpAgent();

    @Test
    public void leavingForTheLandingPageEarnsTheReward() throws Exception {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, ZenvitecSdkLoginTest.startSignedIn(server)).setup();
        controller.windowFocusChanged(true);
        View home = controller.get().getSupportFragmentManager().findFragmentByTag("HOME").requireView();
        TextView title = home.findViewById(R.id.textTitle);
        // The home tab sits in the main screen's Compose content, which lays out the shown ad when it draws.
        View window = controller.get().getWindow().getDecorView();
        MainActivityTest.idleUntil(() -> {
            window.draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
            return title.getWidth() > 0;
        });

        title.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        View button = home.findViewById(R.id.buzzCtaView);
        assertFalse(button.isSelected());
        controller.windowFocusChanged(false);
        MainActivityTest.idleUntil(button::isSelected);
        assertTrue(button.isSelected());
    }

    @Test
    public void aPendingStatusCheckLeavesTheNextAdsLandingTracked() throws Exception {
        MainActivityTest.idleUntil(ZenvitecSdk::isInitialized);
        LandingRewardManager manager = new LandingRewardManager(RuntimeEnvironment.getApplication(),
                BuzzAdBenefitBase.getInstance().getCore().getCampaignEventDispatcher());
        NativeAd second = landingAd(2);
        List<String> seen = new ArrayList<>();
        manager.executeLandingRewardProcess("landing-1", landingAd(1), new Recorder(seen, "ad 1") {
            @Override
            public void onRequested() {
                super.onRequested();
                // The user opens the second ad's landing while the first ad's status check is pending.
                manager.executeLandingRewardProcess("landing-2", second, new Recorder(seen, "ad 2"));
                publish(BuzzAdBrowserEventManager.BrowserEvent.BROWSER_OPENED);
            }
        });
        publish(BuzzAdBrowserEventManager.BrowserEvent.BROWSER_OPENED);
        publish(BuzzAdBrowserEventManager.BrowserEvent.LANDING);
        MainActivityTest.idleUntil(() -> seen.contains("ad 1 answered"));

        publish(BuzzAdBrowserEventManager.BrowserEvent.LANDING);
        MainActivityTest.idleUntil(() -> seen.contains("ad 2 requested"));
        assertTrue(seen.toString(), seen.contains("ad 2 requested"));
    }

    /** An ad whose landing event carries a reward, with its tracking and status check URLs on the stub server. */
    private static NativeAd landingAd(int id) {
        String track = server.url() + BuzzAdRoutes.TRACK + "landing-" + id;
        Ad ad = new Gson().fromJson("{\"id\":" + id + ",\"events\":[{\"event_type\":\"landed\",\"tracking_urls\":[\"" + track
                + "/event\"],\"reward\":{\"amount\":10,\"status_check_url\":\"" + track + "/status\"}}]}", Ad.class);
        return NativeAd.fromAd(ad, "landing-unit");
    }

    private static void publish(BuzzAdBrowserEventManager.BrowserEvent event) {
        try {
            Method publish = BuzzAdBrowserEventManager.class.getDeclaredMethod("publish", BuzzAdBrowserEventManager.BrowserEvent.class);
            publish.setAccessible(true);
            publish.invoke(null, event);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static class Recorder implements RewardEventListener {
        private final List<String> seen;
        private final String name;

        Recorder(List<String> seen, String name) {
            this.seen = seen;
            this.name = name;
        }

        @Override public void onClicked() { }
        @Override public void onRequested() { seen.add(name + " requested"); }
        @Override public void onSuccess() { seen.add(name + " answered"); }
        @Override public void onFailure(BuzzRewardResult result) { seen.add(name + " answered"); }
    }
}
