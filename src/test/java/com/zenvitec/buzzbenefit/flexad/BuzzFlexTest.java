/*
 * Loads a flex ad for unit "123" from the ApiServer that the class rule starts, binds it into a
 * BuzzFlexAdView on a Robolectric activity, then clicks its image and checks the landing URL of
 * the activity it starts. The listener binds the view only after a successful load, so the title
 * check waits on both the load and the bind. The idle helper polls a condition while advancing the
 * main looper. It never fails on its own, so the assertions after it report a timeout.
 */
package com.zenvitec.buzzbenefit.flexad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzbenefit.BuzzAdError;
import com.zenvitec.sdk.ZenvitecSdk;

import stubs.api.ApiServer;

/** The home tab's flex ad: loaded from the ad server, shown in the flex ad view, its landing opened on a click. */
@RunWith(RobolectricTestRunner.class)
public class BuzzFlexTest {
    /**
     * Set by the rule's start callback before any test runs; the landing assertion builds its
     * expected URL from it.
     */
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started).withHttpAgent();

    @Test
    public void flexAdLoadsShowsAndOpensItsLanding() throws Exception {
        // The test waits until ZenvitecSdk reports that it is initialized before it creates any
        // view or starts a load.
        idle(() -> ZenvitecSdk.isInitialized());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BuzzFlexAdView view = new BuzzFlexAdView(activity);
        activity.setContentView(view);
        AtomicReference<String> result = new AtomicReference<>();
        // As HomeFragment.loadFlexAd: bind on success.
        BuzzFlex buzzFlex = new BuzzFlex("123");
        buzzFlex.setListener(new BuzzFlex.Listener() {
            @Override public void onSuccess() { result.set("ok"); view.bind(buzzFlex); }
            @Override public void onFailure(BuzzAdError adError) { result.set("failed " + adError.getCause()); }
            @Override public void onClicked() { }
        });
        buzzFlex.load();
        idle(() -> result.get() != null);
        assertEquals("ok", result.get());
        TextView title = view.findViewById(R.id.tv_buzz_flex_ad_static_title);
        // The title may be filled after binding, so waiting for non-empty text keeps the assertion
        // off a blank view.
        idle(() -> title != null && title.getText().length() > 0);
        assertEquals("Flex ad 1 of unit 123", String.valueOf(title.getText()));

        view.findViewById(R.id.flBuzzFlexAdStaticImageContainer).performClick();
        idle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String landing = shadowOf(activity).getNextStartedActivity().getDataString();
        // The expected path is the absolute value of the hash of "flex-123-1" modulo 1000000. The
        // modulo is taken first, so a negative hash gives a value in the range -999999 to 0, and
        // the absolute value then lies between 0 and 999999.
        assertEquals(server.url() + "/landing/" + Math.abs("flex-123-1".hashCode() % 1000000), landing);
    }

    /**
     * The condition is checked before each round, so a condition that already holds costs no
     * rounds. Each round advances main-looper time by 50 ms and sleeps 50 ms for background
     * threads, for at most 100 rounds, about 5 s of each. The final idle runs tasks posted after
     * the condition became true.
     */
    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
