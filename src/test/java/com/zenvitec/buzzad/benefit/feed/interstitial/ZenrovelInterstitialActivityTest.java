/*
 * Opens the interstitial activity with an ordered placement list whose first id is empty, then
 * waits for the ad dialog served by the stub ad server. The test checks that the ad names the
 * second placement, closes it, and expects the activity to finish with RESULT_OK and isCompleted
 * set. idle polls the main looper up to a bounded number of rounds.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitec.adhours.StubServerRule;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.api.ApiServer;

/** The mediation interstitial: placements tried in order, the ad loaded from the ad server, shown and closed. */
@RunWith(RobolectricTestRunner.class)
public class ZenrovelInterstitialActivityTest {
    /**
     * Filled by the class rule once the stub server has started.
     */
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    @Test
    public void skipsAnEmptyPlacementThenShowsTheNextAdAndReportsItCompleted() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZenrovelInterstitialActivity.class)
                .putStringArrayListExtra(ZenrovelInterstitialActivity.EXTRA_ORDERED_PLACEMENT_ID_LIST,
                        new ArrayList<>(Arrays.asList("", "hub_interstitial")));
        Activity activity = Robolectric.buildActivity(ZenrovelInterstitialActivity.class, intent).setup().get();
        idle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog ad = ShadowDialog.getLatestDialog();
        // The close button's parent holds the ad content, and its first child is the ad text.
        ViewGroup content = (ViewGroup) ad.findViewById(android.R.id.closeButton).getParent();
        // The stub's ad text names the placement it was asked for, which proves the second entry
        // was used.
        assertEquals("AD\nInterstitial of hub_interstitial", String.valueOf(((TextView) content.getChildAt(0)).getText()));
        assertTrue(!activity.isFinishing());

        ad.findViewById(android.R.id.closeButton).performClick();
        idle(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Closing the ad after it was shown is reported as completed.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isCompleted", false));
    }

    /**
     * Up to 100 rounds of a main-looper idle plus a 50 ms sleep (about 5 seconds), stopping early
     * once done holds, then one more idle.
     */
    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
