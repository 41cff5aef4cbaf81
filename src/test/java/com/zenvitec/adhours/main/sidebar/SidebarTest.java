/*
 * Tests two sidebar screens under Robolectric against an ApiServer that the class rule starts once
 * for the whole class. The password test signs a user in on the server and stores the e-mail in
 * BilliPreference. It then fills the three password fields and clicks save. Last, it checks that
 * the server's record holds the new password and that the screen is closing. The version test
 * edits the package info Robolectric holds for the app before building VersionInfoActivity, so the
 * screen built afterwards shows the edited name.
 */
package com.zenvitec.adhours.main.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.main.MainActivityTest;
import com.zenvitec.adhours.main.sidebar.changepassword.ChangePasswordActivity;
import com.zenvitec.adhours.main.sidebar.versioninfo.VersionInfoActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.api.ApiServer;
import stubs.api.BilliRoutes;

/** The sidebar's screens, each opened by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class SidebarTest {
    private static ApiServer server;

    /**
     * The rule passes the started server to the lambda, which keeps it in the static field above.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    @Test
    public void changePasswordSendsTheNewPassword() throws Exception {
        // The returned User is checked after the save, so the password assertion below reads the
        // server's own record of this user.
        BilliRoutes.User user = MainActivityTest.signIn(server, "pw@example.com");
        new BilliPreference(RuntimeEnvironment.getApplication()).saveEmail(user.email);
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.change_password_current)).setText("pass1234");
        ((EditText) activity.findViewById(R.id.change_password_new)).setText("newpass12345");
        ((EditText) activity.findViewById(R.id.changePasswordNewCheck)).setText("newpass12345");
        activity.findViewById(R.id.change_password_save).performClick();
        // Idling after the click lets the queued save work and its reply run before the
        // assertions.
        MainActivityTest.idle();

        assertEquals("newpass12345", user.password);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionInfoShowsTheInstalledVersion() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Pins the version name the app starts with, so the edit below is a real change that the
        // screen must pick up.
        assertEquals("14.5.6.5", installed.versionName);
        installed.versionName = "14.6";
        VersionInfoActivity activity = Robolectric.buildActivity(VersionInfoActivity.class).setup().get();
        // The expected label is "Version " followed by the edited name, 14.6, not the original
        // one.
        assertEquals("Version 14.6", ((TextView) activity.findViewById(R.id.textVersion)).getText().toString());
    }
}
