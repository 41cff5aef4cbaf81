package com.zenvitec.adhours.main.sidebar.rewardmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.zenvitec.adhours.common.BilliRemoteConfigManager;
import com.zenvitec.adhours.common.ZenvitecProductType;
import com.zenvitec.adhours.common.config.BilliConfig;
import com.zenvitec.adhours.common.preference.BilliPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reward mode: the lock screen and Pop exclude each other for 24 h after the other was enabled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZenvitecProductEnableHandlerTest {

    @Test
    public void switchingProductsIsRefusedWithin24HoursOfEnablingTheOther() {
        BilliPreference preference = new BilliPreference(ApplicationProvider.getApplicationContext());
        ZenvitecProductEnableHandler handler =
                new ZenvitecProductEnableHandler(preference, new BilliConfig(preference, new BilliRemoteConfigManager()));

        // Never enabled: allowed.
        assertTrue(handler.canEnableZenvitecProduct(ZenvitecProductType.Lockscreen));
        handler.recordEnableZenvitecProduct(ZenvitecProductType.Lockscreen);
        assertEquals(ZenvitecProductType.Lockscreen, preference.getLastEnabledZenvitecProduct());

        handler.recordEnableZenvitecProduct(ZenvitecProductType.Pop);
        // Pop is the last one enabled, so it stays allowed; the lock screen was enabled, and Pop
        // only just now, so going back is refused.
        assertTrue(handler.canEnableZenvitecProduct(ZenvitecProductType.Pop));
        assertFalse(handler.canEnableZenvitecProduct(ZenvitecProductType.Lockscreen));
    }
}
