/*
 * Runs a banner over two placements, a 320x50 banner with an empty placement id followed by a
 * 300x250 native one, and records each callback as a string. With a verified age the first
 * placement fails and the chain moves on to the second, whose size and loader name are reported.
 * With an unverified age the request ends with the age callback before any placement reports.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zenrovel.adcash.platform.provider.basement.AdsviserAgeVerifier
import com.zenrovel.adcash.platform.provider.basement.AdsviserError
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerCallback
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerProperty
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnit
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The adpopcorn banner chain: a failing placement hands on to the next; an unverified age stops it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class APsspBannerTest {
    private val events = mutableListOf<String>()
    private val callback = object : AdsviserBannerCallback {
        override fun onLoaded(view: View, size: AdsviserBannerUnitSize, networkUnitName: String) {
            events += "loaded $size $networkUnitName"
        }
        override fun onFailed(error: AdsviserError) { events += "failed ${error.code}" }
        override fun onClicked() { events += "clicked" }
        override fun onNeedAgeVerification() { events += "age" }
    }

    /**
     * The flag goes straight into the age verifier's isVerified; its type admits null, though
     * neither test passes it.
     */
    private fun banner(verified: Boolean?) = APsspBanner(
        context = ApplicationProvider.getApplicationContext(),
        placementAppKey = "app-key",
        properties = listOf(
            AdsviserBannerProperty("", AdsviserBannerUnit.BANNER, AdsviserBannerUnitSize.W320XH50),
            AdsviserBannerProperty("p-2", AdsviserBannerUnit.NATIVE, AdsviserBannerUnitSize.W300XH250),
        ),
        placementTimeout = 5000,
        ageVerifier = object : AdsviserAgeVerifier { override val isVerified = verified },
        storeUrls = "",
        callback = callback,
    )

    @Test
    fun aFailingPlacementHandsOnToTheNext() {
        // The first entry, with its empty id, is the one expected to fail; the only event is the
        // native load, so the hand-over itself reports no "failed" event.
        banner(true).requestAD()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded W300XH250 APsspBannerNativeLoader"), events)
    }

    @Test
    fun anUnverifiedAgeAsksForVerification() {
        banner(false).requestAD()
        shadowOf(Looper.getMainLooper()).idle()
        // Neither placement reports loaded or failed here; the age request is the only event.
        assertEquals(listOf("age"), events)
    }
}
