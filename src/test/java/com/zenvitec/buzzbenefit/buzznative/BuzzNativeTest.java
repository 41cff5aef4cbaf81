package com.zenvitec.buzzbenefit.buzznative;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.sdk.ZenvitecSdk;

import kotlin.Unit;
import stubs.api.ApiServer;

/**
 * The home tab's native slot: the SDK that BilliApp initialises loads the ad from the ad server,
 * shows it in the slot's views and opens its landing page on a click.
 */
@RunWith(RobolectricTestRunner.class)
public class BuzzNativeTest {
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started).withHttpAgent();

    @Test
    public void homeSlotShowsAdAndClickOpensLanding() throws Exception {
        idle(() -> ZenvitecSdk.isInitialized());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BuzzNativeAdView view = (BuzzNativeAdView) LayoutInflater.from(activity).inflate(R.layout.view_buzz_native_ad, null);
        activity.setContentView(view);
        TextView title = view.findViewById(R.id.textTitle);
        BuzzNative buzzNative = new BuzzNative("slot-unit");
        // As HomeFragment.bindNativeAd fills the home tab's slot: load, then bind.
        buzzNative.load(loaded -> Unit.INSTANCE, failed -> Unit.INSTANCE);
        bind(view, buzzNative);
        idle(() -> title.getText().length() > 0);
        assertEquals("Ad 1 of unit slot-unit", title.getText().toString());

        title.performClick();
        idle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        android.content.Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        int id = Math.abs("slot-unit-1".hashCode() % 1000000);
        assertEquals(server.url() + "/landing/" + id + "?unit_id=slot-unit&campaign_id=" + id, String.valueOf(landing.getData()));
    }

    /** Binds the ad to the home slot's views, as HomeFragment.bindNativeAd does. */
    public static void bind(BuzzNativeAdView view, BuzzNative buzzNative) throws Exception {
        new BuzzNativeViewBinder.Builder()
                .buzzNativeAdView(view)
                .buzzMediaView(view.findViewById(R.id.buzzMediaView))
                .titleTextView(view.findViewById(R.id.textTitle))
                .descriptionTextView(view.findViewById(R.id.textDescription))
                .iconImageView(view.findViewById(R.id.imageIcon))
                .buzzCtaView(view.findViewById(R.id.buzzCtaView))
                .build().bind(buzzNative);
    }

    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // The main clock moves with the wait, so the SDK's delayed retries run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
