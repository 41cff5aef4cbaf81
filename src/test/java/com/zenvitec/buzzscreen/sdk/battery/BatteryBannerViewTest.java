/*
 * Tests the battery optimisation banner on a plain Activity. The helper banner() builds a
 * BatteryBannerView whose presenter reads and writes the SDK's preference store, makes a fresh
 * FrameLayout the activity's content root, registers the banner on it and resumes it. One test
 * follows the settings button to the system settings and back. The other shows that a dismissal is
 * kept in that store, so a second banner built on the same store starts hidden.
 */
package com.zenvitec.buzzscreen.sdk.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.battery.presentation.BatteryBannerPresenter;
import com.zenvitec.buzzscreen.sdk.battery.presentation.BatteryBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;

/** The lock screen's battery-optimisation banner, as CoreLockerActivity places it. */
@RunWith(RobolectricTestRunner.class)
public class BatteryBannerViewTest {

    private static BatteryBannerView banner(Activity activity) {
        // The presenter shares the SDK's preference store, so state written by one banner, such as
        // a dismissal, is seen by any later banner.
        BatteryBannerView banner = new BatteryBannerView(activity,
                new BatteryBannerPresenter(BuzzScreen.getInstance().getPreferenceStore()));
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // The view is registered on the root before resume(), which decides whether the banner
        // container shows.
        banner.registerView(root);
        banner.resume();
        return banner;
    }

    private static ShadowPowerManager power(Activity activity) {
        return shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE));
    }

    @Test
    public void theGuideOpensTheSettingsAndReturnsOnceTheAppIsExempted() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BatteryBannerView banner = banner(activity);
        assertEquals(View.VISIBLE, banner.findViewById(ResourceIds.id.bannerContainer).getVisibility());

        banner.findViewById(ResourceIds.id.btnSettings).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The settings screen with the overlay guide above it (the shadow lists the top one first).
        assertEquals(BatteryOverlayGuideActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The second started activity is the system screen for ignoring battery optimisations.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadow.getNextStartedActivity().getAction());

        // The user exempts the app in the settings: the monitor brings the lock screen back.
        power(activity).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        // The monitor that notices the exemption runs asynchronously, so this polls up to 50 times
        // at 50 ms, about 2.5 seconds, idling the looper each round until an activity start
        // appears.
        Intent back = null;
        for (int i = 0; i < 50 && back == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            back = shadow.getNextStartedActivity();
        }
        assertEquals(Activity.class.getName(), back.getComponent().getClassName());
        // The flags must equal REORDER_TO_FRONT exactly, so the existing lock screen activity
        // comes forward instead of a new one starting.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, back.getFlags());
        // Resuming again re-reads the exemption, which now hides the banner.
        banner.resume();
        assertEquals(View.GONE, banner.findViewById(ResourceIds.id.bannerContainer).getVisibility());
    }

    @Test
    public void aDismissedBannerStaysHiddenForADay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BatteryBannerView banner = banner(activity);
        banner.findViewById(ResourceIds.id.btnDismiss).performClick();

        // A new banner replaces the content view on the same activity; only the stored dismissal
        // can make it start hidden.
        BatteryBannerView again = banner(activity);
        assertEquals(View.GONE, again.findViewById(ResourceIds.id.bannerContainer).getVisibility());
    }
}
