package com.zenvitec.adhours.main.sidebar.rewardmode;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.main.MainActivityTest;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Reward mode settings: the lock-screen deep link asks, and on OK switches the lock screen on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class RewardModeTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void theLockScreenDeepLinkTurnsTheLockScreenOnOnceConfirmed() throws Exception {
        // The user has let the app draw over other apps, so the overlay guide lets the lock stay on.
        ShadowSettings.setCanDrawOverlays(true);
        // The lock screen starts off (the test host may come up with it on).
        BuzzScreen.getInstance().deactivate();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardModeActivity.class)
                .putExtra(RewardModeActivity.DEEPLINK_ENABLE_REWARD_MODE, RewardModeActivity.RewardMode.LOCKSCREEN);
        RewardModeActivity activity = Robolectric.buildActivity(RewardModeActivity.class, intent).setup().get();
        MainActivityTest.idle();

        // Without a config answer, lock and Pop exclude each other: the switch first asks to confirm.
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        MainActivityTest.idle();

        assertTrue(BuzzScreen.getInstance().isActivated());
        assertTrue(((SwitchCompat) activity.findViewById(R.id.switchEnableLock)).isChecked());
    }
}
