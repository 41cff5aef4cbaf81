package com.zenvitec.vastplayer

import com.zenvitec.adhours.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.api.ApiServer
import stubs.api.BuzzAdRoutes

/**
 * The VAST player against the stub ad server: a wrapper is followed to its inline ad, and a
 * missing ad comes back as a network error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuzzVastPlayerTest {
    companion object {
        private lateinit var server: ApiServer

        @ClassRule @JvmField
        val stub = StubServerRule {
            server = it
            BuzzAdRoutes.register(server)
        }
    }

    private fun load(url: String, config: BuzzVastPlayerConfig): Any? {
        var result: Any? = null
        BuzzVastPlayer().loadAd(url, config, object : BuzzVastPlayerListener {
            override fun onAdLoaded(vastAd: VastAd) {
                result = vastAd
            }

            override fun onAdError(error: BuzzVastPlayerError) {
                result = error
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun wrapperIsFollowedToTheInlineAd() {
        val ad = load(server.url() + "/buzzbenefit/vast/wrapper/ad7", BuzzVastPlayerConfig(preferredBitrate = 600)) as VastAd

        assertEquals(15_000L, ad.durationMs)
        assertEquals(5_000L, ad.skipOffsetMs)
        assertTrue(ad.mediaFileUrl, ad.mediaFileUrl.endsWith("/media/ad7-360.mp4"))
        assertEquals(server.url() + "/landing/ad7", ad.clickThroughUrl)
    }

    @Test
    fun missingAdIsANetworkError() {
        val error = load(server.url() + "/buzzbenefit/vast/", BuzzVastPlayerConfig()) as BuzzVastPlayerError.NetworkError

        assertEquals(404, error.statusCode)
    }
}
