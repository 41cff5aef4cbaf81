/*
 * Drives the landing helper through a locked and then an unlocked keyguard using Robolectric
 * shadows. While the device is locked, the callback is held back and LandingHelperActivity is
 * started instead. The first user-present broadcast then runs the callback, and a second broadcast
 * must not run it again. Once the device is unlocked, a new helper runs its callback at once.
 */
package com.zenvitec.locker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Opening a landing page from the lock screen waits for the user to unlock a locked device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LandingHelperTest {
    @Test
    public void onALockedDeviceTheLandingWaitsForTheUnlock() {
        Application app = ApplicationProvider.getApplicationContext();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // Locking the keyguard shadow is what makes the helper defer the callback instead of
        // running it.
        shadowOf(keyguard).setKeyguardLocked(true);
        AtomicInteger landings = new AtomicInteger();

        new LandingHelper(app).landing(landings::incrementAndGet);
        assertEquals(0, landings.get());
        assertEquals(LandingHelperActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        shadowOf(keyguard).setKeyguardLocked(false);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Idling the main looper delivers the broadcast to any registered receiver before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, landings.get());

        new LandingHelper(app).landing(landings::incrementAndGet);
        assertEquals(2, landings.get());
    }
}
