/*
 * Drives the reward ad under Robolectric and records every listener and reward callback as a short
 * string in one list, so each test asserts the whole order of events at once. The tests idle the
 * main looper after a request or a show so that callbacks posted to it have run before the list is
 * checked.
 */
package com.fsn.cauly;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Cauly reward ad: request, show and reward, and the expiry of a cached ad. */
@RunWith(RobolectricTestRunner.class)
public class CaulyRewardAdTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list and a fresh
     * activity.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * The listener turns each of its six callbacks into a tagged event; for example, a received ad
     * with chargeable true becomes "received true" and a show failure with code 200 becomes "not
     * shown 200".
     */
    private CaulyRewardAd rewardAd(String appCode) {
        CaulyRewardAd ad = new CaulyRewardAd();
        ad.setAdInfo(new CaulyAdInfo(appCode));
        ad.setRewardAdListener(new CaulyRewardAdListener() {
            public void onReceiveRewardAd(CaulyRewardAd a, boolean chargeable) { events.add("received " + chargeable); }
            public void onFailedToReceiveRewardAd(CaulyRewardAd a, int code, String msg) { events.add("failed " + code); }
            public void onShowRewardAd(CaulyRewardAd a) { events.add("shown"); }
            public void onFailedToShowRewardAd(CaulyRewardAd a, int code, String msg) { events.add("not shown " + code); }
            public void onClosedRewardAd(CaulyRewardAd a) { events.add("closed"); }
            public void onClickRewardAd(CaulyRewardAd a) { events.add("clicked"); }
        });
        return ad;
    }

    @Test
    public void aLoadedRewardAdShowsAndRewards() {
        CaulyRewardAd ad = rewardAd("app-1");
        ad.requestRewardAd(activity);
        shadowOf(Looper.getMainLooper()).idle();

        // The reward callback writes to the same list, so the expected order places the reward
        // after "shown" and before "closed".
        ad.show(activity, item -> events.add("rewarded " + item.getRewardAmount()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("received true", "shown", "rewarded 1", "closed"), events);
    }

    @Test
    public void anAdWithoutARewardListenerStillRewardsTheUser() {
        // No listener is set here, so only the reward callback can add to the list; the single
        // "rewarded 1" shows the reward still arrives without one.
        CaulyRewardAd ad = new CaulyRewardAd();
        ad.setAdInfo(new CaulyAdInfo("app-4"));
        ad.requestRewardAd(activity);
        shadowOf(Looper.getMainLooper()).idle();

        ad.show(activity, item -> events.add("rewarded " + item.getRewardAmount()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("rewarded 1"), events);
    }

    @Test
    public void anExpiredOrMissingAdIsNotShownAndABadSizeIsRefused() {
        CaulyRewardAd ad = rewardAd("app-2");
        ad.requestRewardAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Overwrites the stored expiry for app-2 with "0" after the load has succeeded, so the
        // cached ad counts as expired when show is called and is reported as not shown with code
        // 200 instead of rewarding.
        BDPrefUtil.setHashMap(activity, "REWARD_EXPIRE_MAP", Collections.singletonMap("app-2", "0"));

        ad.show(activity, item -> events.add("rewarded"));
        // "320x" has no height, and the "failed 0" entry is asserted without idling the looper, so
        // the bad size is refused during the request call itself.
        rewardAd("app-3").requestRewardAd(activity, "320x");

        assertEquals(List.of("received true", "not shown 200", "failed 0"), events);
    }
}
