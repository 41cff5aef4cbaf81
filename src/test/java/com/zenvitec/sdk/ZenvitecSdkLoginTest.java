package com.zenvitec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvitec.adhours.ShadowAdvertisingId;
import com.zenvitec.adhours.StubServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Login to the ad platform: a user opens a session; an empty user id is refused; logout ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingId.class,
        instrumentedPackages = "com.google.android.gms.ads.identifier")
public class ZenvitecSdkLoginTest {
    private final List<String> results = new ArrayList<>();

    @ClassRule
    public static final StubServerRule stub = new StubServerRule().withHttpAgent();

    private ZenvitecSdkLoginListener listener() {
        return new ZenvitecSdkLoginListener() {
            @Override public void onSuccess() { results.add("success"); }
            @Override public void onFailure(ErrorType errorType) { results.add(errorType.name()); }
        };
    }

    @Test
    public void loginOpensASessionAndLogoutEndsIt() throws Exception {
        idle(ZenvitecSdk::isInitialized);
        ZenvitecSdk.login(new ZenvitecSdkUser("user-7", ZenvitecSdkUser.Gender.FEMALE, 1990, null, null), listener());
        idle(() -> !results.isEmpty());
        assertEquals(List.of("success"), results);
        assertTrue(ZenvitecSdk.INSTANCE.isLoggedIn());

        ZenvitecSdk.login(new ZenvitecSdkUser("", ZenvitecSdkUser.Gender.UNKNOWN, null, null, null), listener());
        assertEquals(List.of("success", "INVALID_USER_ID"), results);

        ZenvitecSdk.logout();
        idle(() -> !ZenvitecSdk.INSTANCE.isLoggedIn());
        assertEquals(false, ZenvitecSdk.INSTANCE.isLoggedIn());
    }

    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
