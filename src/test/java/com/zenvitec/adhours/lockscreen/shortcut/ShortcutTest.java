/*
 * Checks that shortcuts added through Shortcut outlive the object that stored them and that
 * removal by a bare "mail" drops only one of two entries ending in it. The first Shortcut writes
 * through a BilliPreference, and a second Shortcut over a new BilliPreference on the same context
 * reads the result back, as after a restart.
 */
package com.zenvitec.adhours.lockscreen.shortcut;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zenvitec.adhours.common.preference.BilliPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The lock screen's app shortcuts, kept in the app's preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShortcutTest {
    @Test
    public void addedShortcutsSurviveARestartAndRemoveMatchesBySuffix() {
        Context context = ApplicationProvider.getApplicationContext();
        Shortcut shortcut = new Shortcut(new BilliPreference(context));
        shortcut.add("com.example.mail");
        shortcut.add("com.example.maps");
        shortcut.add("org.example.mail");
        // Two entries end in "mail"; the assertions below expect "com.example.mail" gone and
        // "org.example.mail" kept.
        shortcut.remove("mail");

        Shortcut restarted = new Shortcut(new BilliPreference(context));
        assertEquals(-1, restarted.getIndex("com.example.mail"));
        assertEquals("com.example.maps", restarted.get(restarted.getIndex("com.example.maps")));
        // The kept entries stay in the order added: "org.example.mail" sits right after
        // "com.example.maps".
        assertEquals(restarted.getIndex("com.example.maps") + 1, restarted.getIndex("org.example.mail"));
    }
}
