package com.zenvitec.buzzad.benefit.presentation.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowAdvertisingId;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzbenefit.buzznative.BuzzNative;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeTest;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;
import com.zenvitec.sdk.ZenvitecSdk;
import com.zenvitec.sdk.ZenvitecSdkLoginListener;
import com.zenvitec.sdk.ZenvitecSdkUser;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import stubs.api.ApiServer;

/**
 * A click on a home-slot ad opens its landing page; once the ad's window loses focus (the landing
 * page covers it), the SDK asks the ad server for the landing reward of the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingId.class)
public class RewardOnClickTest {
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started).withHttpAgent();

    @Test
    public void leavingForTheLandingPageEarnsTheReward() throws Exception {
        idle(() -> ZenvitecSdk.isInitialized());
        List<String> login = new ArrayList<>();
        ZenvitecSdk.login(new ZenvitecSdkUser("1042", ZenvitecSdkUser.Gender.UNKNOWN, null, null, null), new ZenvitecSdkLoginListener() {
            @Override public void onSuccess() { login.add("ok"); }
            @Override public void onFailure(ErrorType errorType) { login.add(errorType.name()); }
        });
        idle(() -> !login.isEmpty());
        assertEquals("[ok]", login.toString());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        BuzzNativeAdView view = (BuzzNativeAdView) LayoutInflater.from(activity).inflate(R.layout.view_buzz_native_ad, null);
        activity.setContentView(view);
        controller.windowFocusChanged(true);
        TextView title = view.findViewById(R.id.textTitle);
        BuzzNative buzzNative = new BuzzNative("reward-unit");
        List<BuzzRewardResult> rewards = new ArrayList<>();
        buzzNative.setAdEventsListener(new BuzzNativeAdEventsListener() {
            @Override public void onImpressed(BuzzNativeAd ad) { }
            @Override public void onClicked(BuzzNativeAd ad) { }
            @Override public void onRewardRequested(BuzzNativeAd ad) { }
            @Override public void onRewarded(BuzzNativeAd ad, BuzzRewardResult result) { rewards.add(result); }
            @Override public void onParticipated(BuzzNativeAd ad) { }
        });
        buzzNative.load(loaded -> Unit.INSTANCE, failed -> Unit.INSTANCE);
        BuzzNativeTest.bind(view, buzzNative);
        idle(() -> title.getText().length() > 0);

        title.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertTrue(rewards.isEmpty());
        controller.windowFocusChanged(false);
        idle(() -> !rewards.isEmpty());
        assertEquals("[" + BuzzRewardResult.SUCCESS + "]", rewards.toString());
    }

    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
