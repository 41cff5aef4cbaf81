/*
 * Checks that signing in is what starts the banner module. The test waits for the SDK, installs a
 * fresh banner and confirms it stays unstarted through a full idle period. It then logs in user
 * "2077" and waits for the banner to start, checking the login reported success. The local idle
 * helper moves the main looper's clock and real time together. Main-thread tasks and background
 * work therefore both progress between checks.
 */
package com.zenvitec.buzzad.benefit.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvitec.adhours.ShadowAdvertisingId;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory;
import com.zenvitec.sdk.ZenvitecSdk;
import com.zenvitec.sdk.ZenvitecSdkLoginListener;
import com.zenvitec.sdk.ZenvitecSdkUser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Once the SDK's session is ready (the user signed in), it fetches its remote configs and starts
 * the banner SDK with the app key and secret that they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingId.class)
public class RemoteConfigsAtSessionTest {
    /**
     * No start callback: this test never reads the server's URL.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule().withHttpAgent();

    @Test
    public void theSessionStartsTheBannerWithTheRemoteKeys() throws Exception {
        idle(() -> ZenvitecSdk.isInitialized());
        BuzzAdBenefitBase base = BuzzAdBenefitBase.getInstance();
        // A new banner from the factory replaces the base's, so the started state seen later comes
        // from this session.
        base.setBuzzBanner(BuzzBannerFactory.Companion.create());
        // The condition never holds, so every one of the 60 rounds runs. That is about 3 s of
        // looper time and sleep, letting any start that needs no login happen before the
        // assertion.
        idle(() -> false);
        assertFalse(base.getBuzzBanner().isInitialized());

        List<String> login = new ArrayList<>();
        // The listener records "ok" or the error type's name, so comparing the whole list to
        // "[ok]" demands exactly one success callback.
        ZenvitecSdk.login(new ZenvitecSdkUser("2077", ZenvitecSdkUser.Gender.UNKNOWN, null, null, null), new ZenvitecSdkLoginListener() {
            @Override public void onSuccess() { login.add("ok"); }
            @Override public void onFailure(ErrorType errorType) { login.add(errorType.name()); }
        });
        idle(() -> base.getBuzzBanner().isInitialized());
        assertEquals("[ok]", login.toString());
        // The banner SDK starts only with a non-empty key and secret, which only the fetched configs hold.
        assertTrue(base.getBuzzBanner().isInitialized());
    }

    /**
     * Checks done before each round and stops early once it holds, for at most 60 rounds of 50 ms.
     * The final idle runs tasks posted during the last round. A timeout doesn't fail here; the
     * caller's assertions do.
     */
    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
