/*
 * Checks that impression counts per campaign id outlast the objects that wrote them. The test
 * increments a total counter and a daily counter, then reads the counts back through fresh
 * instances built on the same context, so the counts must come from storage shared through that
 * context rather than from fields.
 */
package com.zenvitec.locker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The impression counts that cap how often the lock screen shows a campaign. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImpressionCapTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void countsPerCampaignAreKeptInTheDatabase() {
        TotalImpressionCap total = new TotalImpressionCap(context);
        DailyImpressionCap daily = new DailyImpressionCap(context);
        total.incr(7L);
        total.incr(7L);
        daily.incr(7L);
        total.incr(8L);

        // Read back through new instances: id 7 was counted twice in total and once daily, id 8
        // only in total, and id 9 never, which must read as 0.
        TotalImpressionCap totalReloaded = new TotalImpressionCap(context);
        DailyImpressionCap dailyReloaded = new DailyImpressionCap(context);
        assertEquals(2, totalReloaded.getImp(7L));
        assertEquals(1, totalReloaded.getImp(8L));
        assertEquals(0, totalReloaded.getImp(9L));
        assertEquals(1, dailyReloaded.getImp(7L));
        assertEquals(0, dailyReloaded.getImp(8L));
    }
}
