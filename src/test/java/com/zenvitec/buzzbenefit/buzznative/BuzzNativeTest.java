package com.zenvitec.buzzbenefit.buzznative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zenvitec.buzzbenefit.BuzzAdError;
import com.zenvitec.sdk.ZenvitecSdk;

import kotlin.Unit;
import stubs.api.ApiServer;

/** The home tab's native ad: the SDK that BilliApp initialises loads it from the ad server. */
@RunWith(RobolectricTestRunner.class)
public class BuzzNativeTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("adhours.server.url", server.url());
        // As the Android runtime sets it (the SDK's user agent param reads it).
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("adhours.server.url");
        server.stop();
    }

    @Test
    public void loadsNativeAdOfUnit() throws Exception {
        idle(() -> ZenvitecSdk.isInitialized());
        AtomicReference<BuzzNativeAd> ad = new AtomicReference<>();
        AtomicReference<BuzzAdError> error = new AtomicReference<>();
        new BuzzNative("home-unit").load(loaded -> { ad.set(loaded); return Unit.INSTANCE; },
                failed -> { error.set(failed); return Unit.INSTANCE; });
        idle(() -> ad.get() != null || error.get() != null);
        if (error.get() != null) error.get().printStackTrace(System.out);
        assertNull(String.valueOf(error.get()), error.get());
        assertEquals("Ad 1 of unit home-unit", ad.get().getTitle());
    }

    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
