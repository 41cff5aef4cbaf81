package com.zenvitec.adhours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource step: ids that the code's tables hold name the same resources at run time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {

    @Test
    public void pinnedIdsKeepTheCodesTypeBytes() {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        // com.caverock.androidsvg's id table holds css = 0x7f04019d: attr is type 4 there, and
        // anim is type 1, though aapt v1 itself only writes attr as type 1.
        assertEquals("attr", res.getResourceTypeName(0x7f04019d));
        assertEquals("css", res.getResourceEntryName(0x7f04019d));
        assertEquals("anim", res.getResourceTypeName(androidx.appcompat.R.anim.abc_fade_in));
        assertEquals(0x7f04019d, com.caverock.androidsvg.R.attr.css);
    }

    @Test
    public void themesResolveLibraryAttributesAfterTheSwap() {
        Context context = ApplicationProvider.getApplicationContext();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        TypedValue value = new TypedValue();
        assertTrue(context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true));
        assertTrue(context.getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, value, true));
    }
}
