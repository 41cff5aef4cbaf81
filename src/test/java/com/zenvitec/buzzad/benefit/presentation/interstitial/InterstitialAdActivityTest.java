/*
 * Runs the same check on a dialog interstitial and then a bottom-sheet interstitial, both served
 * by one stub server. Each is loaded, and the test waits for either load callback. It is then
 * shown from a blank activity, and the screen it starts is launched so its views exist. A click on
 * the first ad's button must start a landing intent whose URL carries an id derived from the unit
 * name.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.main.MainActivityTest;
import com.zenvitec.buzzbenefit.BuzzAdError;
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial;
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener;
import com.zenvitec.entrypoint.BuzzEntryPointTest;
import com.zenvitec.sdk.ZenvitecSdk;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiServer;

/** The SDK's interstitials (a dialog and a bottom sheet) load their unit's ads; an ad's button opens its landing. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdActivityTest {
    /**
     * Set by the rule's callback once the stub starts, and read only to build the expected landing
     * URL.
     */
    private static ApiServer server;

    /**
     * A class rule, so one server serves both units of the single loop.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started).withHttpAgent();

    @Test
    public void theAdsButtonOpensItsLanding() throws Exception {
        // Building and loading interstitials waits until the SDK reports itself initialized.
        MainActivityTest.idleUntil(ZenvitecSdk::isInitialized);
        Application app = RuntimeEnvironment.getApplication();
        for (String unit : List.of("dialog-unit", "sheet-unit")) {
            BuzzInterstitial.Builder builder = new BuzzInterstitial.Builder(unit);
            // The unit's prefix picks the kind: "dialog-unit" builds a dialog, "sheet-unit" a
            // bottom sheet.
            BuzzInterstitial interstitial = unit.startsWith("dialog") ? builder.buildDialog() : builder.buildBottomSheet();
            // Both load callbacks add an entry, so a non-empty list means the load finished;
            // whether it succeeded is not checked here.
            List<String> loaded = new ArrayList<>();
            interstitial.load(new BuzzInterstitialListener() {
                @Override public void onAdLoaded() { loaded.add("loaded"); }
                @Override public void onAdLoadFailed(BuzzAdError error) { loaded.add("failed"); }
                @Override public void onAdClicked() { }
                @Override public void onAdClosed() { }
            });
            MainActivityTest.idleUntil(() -> !loaded.isEmpty());
            // show needs a host activity, and a plain Activity set up by Robolectric serves.
            interstitial.show(Robolectric.buildActivity(Activity.class).setup().get());
            // show starts an activity rather than drawing in the host, so its intent is taken from
            // the application and launched.
            Activity shown = BuzzEntryPointTest.launch(shadowOf(app).getNextStartedActivity());

            // The screen scrolls its list of ads; the first ad shows its title, description and button.
            ViewGroup scroll = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
            ((ViewGroup) ((ViewGroup) scroll.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
            // The click starts the landing asynchronously; peek leaves the intent in place for
            // getNextStartedActivity to consume.
            MainActivityTest.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent landing = shadowOf(app).getNextStartedActivity();
            // For "dialog-unit" the key is "dialog-unit-1". The remainder lies between -999999 and
            // 999999, and Math.abs makes it non-negative.
            int id = Math.abs((unit + "-1").hashCode() % 1000000);
            // The same id appears in the path and as campaign_id, with the unit as unit_id.
            assertEquals(server.url() + "/landing/" + id + "?unit_id=" + unit + "&campaign_id=" + id, String.valueOf(landing.getData()));
        }
    }
}
