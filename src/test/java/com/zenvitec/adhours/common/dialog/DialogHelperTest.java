/*
 * Shows the forced-update dialog in a bare host activity and checks that it cannot be cancelled
 * and shows the given description. It then touches the confirm button and expects a view intent
 * for the given market url, with the dialog gone. The main looper is idled after showing and after
 * the touch, because fragment transactions and click work are posted rather than run at once.
 */
package com.zenvitec.adhours.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.BilliForceUpdateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The splash's version check: the forced-update dialog, whose only way out is the market. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogHelperTest {
    /**
     * A plain AppCompat activity gives the dialog fragment a fragment manager and a theme. The
     * Config's plain Application keeps the app's own start-up out of the test.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void theForcedUpdateDialogSendsToTheMarket() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Only the description and the url are checked below; the other values are passed as
        // given.
        DialogHelper.showUpdate(host, new BilliForceUpdateInfo(200, "Update", "A new version is out", "Go", "market://details?id=x"));
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is the only fragment the host has, so index 0 is it.
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().getFragments().get(0);
        assertEquals(false, dialog.isCancelable());
        assertEquals("A new version is out", ((TextView) dialog.requireView().findViewById(R.id.descriptionTextView)).getText().toString());
        dialog.requireView().findViewById(R.id.confirmButtonLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent market = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=x", market.getDataString());
        // No fragment is left once the market opens, so confirming also dismissed the dialog.
        assertEquals(0, host.getSupportFragmentManager().getFragments().size());
    }
}
