package com.zenvitec.buzzad.benefit.presentation.reward;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowAdvertisingId;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.main.MainActivity;
import com.zenvitec.adhours.main.MainActivityTest;
import com.zenvitec.sdk.ZenvitecSdkLoginTest;

import stubs.api.ApiServer;

/**
 * From the app's start, a signed-in user clicks the home tab's native ad: its landing page opens;
 * once the ad's window loses focus (the landing page covers it), the SDK posts the user's landing
 * reward to the ad server, and the ad's button shows it done.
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
}
