/*
 * Opens the benefit hub through the "hub" custom entry point and checks its ads and its page
 * bridge. One test signs in, waits for the banner module, then finds the hub's banner view and
 * waits for its first child's text. The other two act as the hub page. They call postMessage on
 * the fragment registered as the web view's "zenvitecSdk" JavaScript interface and read the reply
 * from the web view's last evaluated JavaScript. find searches the window's view tree for the
 * first view of a given type.
 */
package com.zenvitec.buzzbenefit.benefithub;

import static com.zenvitec.entrypoint.BuzzEntryPointTest.launch;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.zenvitec.adhours.ShadowAdvertisingId;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzbanner.BuzzBannerView;
import com.zenvitec.entrypoint.BuzzEntryPoint;
import com.zenvitec.sdk.ZenvitecSdkLoginTest;

import stubs.api.ApiServer;

/**
 * The benefit hub's ads: its bottom banner (placement from the SDK's remote configs) and the
 * interstitial its page opens, both from the banner module's ad server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowAdvertisingId.class, ShadowPlayServices.class})
public class BuzzBenefitHubAdsTest {
    // Set by the rule's start callback and passed to the sign-in helper.
    private static ApiServer server;

    // A class rule, so the three tests share one stub server.
    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started).withHttpAgent();

    @Test
    public void hubShowsTheFeedBottomBanner() throws Exception {
        // The SDK's session (a signed-in user) fetches its remote configs, then starts the banner module.
        ZenvitecSdkLoginTest.startSignedIn(server);
        // The banner module must report started before the hub opens; otherwise the view found may
        // have nothing to load.
        idle(() -> BuzzAdBenefitBase.getInstance().getBuzzBanner().isInitialized());
        BuzzBannerView banner = find(openHub().getWindow().getDecorView(), BuzzBannerView.class);
        assertNotNull(banner);
        // The banner fills asynchronously; its first child is read as a TextView once present.
        idle(() -> banner.getChildCount() > 0);
        String shown = String.valueOf(((TextView) banner.getChildAt(0)).getText());
        // Only the prefix is fixed, with two spaces after "AD"; the rest of the placement name is
        // not checked.
        assertTrue(shown, shown.startsWith("AD  Banner of feed-bottom-"));
    }

    @Test
    public void hubPageOpensAnInterstitialAndHearsItCompleted() throws Exception {
        WebView web = find(openHub().getWindow().getDecorView(), WebView.class);
        // The object registered under "zenvitecSdk" is the hub fragment itself; the cast would
        // fail otherwise.
        BuzzBenefitHubFragment bridge = (BuzzBenefitHubFragment) shadowOf(web).getJavascriptInterface("zenvitecSdk");
        // A message names its request id "r1", the action and a payload listing two placement ids
        // in order.
        bridge.postMessage("{\"requestId\":\"r1\",\"name\":\"openZenrovelInterstitialAd\","
                + "\"payload\":{\"orderedPlacementIdList\":[\"\",\"hub_interstitial\"]}}");
        // Waits until the interstitial's dialog exists and is showing before closing it.
        idle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Closing the dialog is what leads to the completion reply.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).performClick();
        // The reply is recognised by its request id appearing in the evaluated JavaScript.
        idle(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("r1"));
        String response = shadowOf(web).getLastEvaluatedJavascript();
        // Both substrings are looked for anywhere in the reply, not as one key-value pair.
        assertTrue(response, response.contains("isCompleted") && response.contains("true"));
    }

    @Test
    public void hubAnswersAnUnknownActionWithItsRequestId() throws Exception {
        WebView web = find(openHub().getWindow().getDecorView(), WebView.class);
        ((BuzzBenefitHubFragment) shadowOf(web).getJavascriptInterface("zenvitecSdk")).postMessage("{\"requestId\":\"r2\",\"name\":\"noSuchAction\"}");
        // An unknown action name gets a reply containing "Unknown name", which the wait looks for.
        idle(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("Unknown name"));
        String response = shadowOf(web).getLastEvaluatedJavascript();
        // The reply must echo the request id "r2" as a JSON field.
        assertTrue(response, response.contains("\"requestId\":\"r2\""));
    }

    // The entry point click starts one activity. Launching it starts a second one, the hub, which
    // is launched and returned.
    private static Activity openHub() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BuzzEntryPoint.Companion.customEntryPointClicked(app, "hub");
        launch(shadowOf(app).getNextStartedActivity());
        return launch(shadowOf(app).getNextStartedActivity());
    }

    // Up to 100 rounds of 50 ms (about 5 s) of looper time plus real sleep. No final idle follows,
    // and a timeout leaves failure to the caller's assertions.
    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    // Depth-first, the view before its children and children in index order; returns the first
    // match or null.
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Only a ViewGroup has children to search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Neither the view nor any descendant is of the type.
        return null;
    }
}
