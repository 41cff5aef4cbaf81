package com.zenvitec.lib.covi

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The covi video ad service: a load without a placement code is a bad parameter, one with it gets no fill. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzCoviTest {
    private fun load(pcode: String): BuzzCoviVideoAdError.ErrorType? {
        var error: BuzzCoviVideoAdError.ErrorType? = null
        BuzzCovi().loadAd(
            "key-$pcode",
            BuzzCoviConfig(BuzzCoviConfig.AutoPlay.ON_WIFI, pcode, "news"),
            BuzzCoviProfile("ifa-1", BuzzCoviProfile.Gender.FEMALE, 30),
            object : BuzzCovi.BuzzCoviAdLoadListener {
                override fun onLoaded(videoAd: BuzzCoviVideoAd) = throw AssertionError("no ad expected")
                override fun onError(videoAdError: BuzzCoviVideoAdError) { error = videoAdError.type }
            },
        )
        shadowOf(Looper.getMainLooper()).idle()
        return error
    }

    @Test
    fun loadAdMapsTheSdksErrors() {
        assertEquals(BuzzCoviVideoAdError.ErrorType.INVALID_PARAMETER, load(""))
        assertEquals(BuzzCoviVideoAdError.ErrorType.NOFILL, load("p-1"))
    }
}
