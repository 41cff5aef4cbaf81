package com.zenvitec.buzzbenefit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvitec.adhours.ShadowAdvertisingId;
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.sdk.ZenvitecSdk;
import com.zenvitec.sdk.ZenvitecSdkLoginListener;
import com.zenvitec.sdk.ZenvitecSdkUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import stubs.api.ApiServer;

/**
 * The SDK's privacy consent, through the manager that the initialised SDK holds: a consent the
 * signed-in user grants is read back from the benefit server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingId.class)
public class PrivacyConsentTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("adhours.server.url", server.url());
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("adhours.server.url");
        System.clearProperty("http.agent");
        server.stop();
    }

    @Test
    public void grantedConsentIsReadBackFromTheServer() throws Exception {
        idle(() -> ZenvitecSdk.isInitialized());
        List<String> login = new ArrayList<>();
        ZenvitecSdk.login(new ZenvitecSdkUser("4099", ZenvitecSdkUser.Gender.UNKNOWN, null, null, null), new ZenvitecSdkLoginListener() {
            @Override public void onSuccess() { login.add("ok"); }
            @Override public void onFailure(ErrorType errorType) { login.add(errorType.name()); }
        });
        idle(() -> !login.isEmpty());
        PrivacyPolicyManager manager = BuzzBenefitInternal.getPrivacyPolicyManager();

        List<Object> granted = new ArrayList<>();
        manager.grantConsentAsyncForJava(result -> { granted.add(result.getSecond() == null ? "granted" : result.getSecond()); return Unit.INSTANCE; });
        idle(() -> !granted.isEmpty());
        assertEquals("[granted]", granted.toString());

        List<Object> read = new ArrayList<>();
        manager.isConsentGrantedAsyncForJava(result -> { read.add(result.getFirst()); return Unit.INSTANCE; });
        idle(() -> !read.isEmpty());
        assertEquals("[true]", read.toString());
    }

    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
