/*
 * Tests the VAST player against a test ad server whose routes are registered once per class and
 * also count tracking hits. The load helper starts a load and pumps the main looper until the
 * listener has stored an ad or an error, or ten seconds pass. The tracking test instead builds a
 * PlaybackTracker directly and polls the server's hit counts.
 */
package com.zenvitec.vastplayer

import com.zenvitec.adhours.StubServerRule
import com.zenvitec.vastplayer.internal.domain.model.TrackingEvent
import com.zenvitec.vastplayer.internal.presentation.tracking.PlaybackTracker
import com.zenvitec.vastplayer.internal.presentation.tracking.TrackingEventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.api.ApiServer
import stubs.api.BuzzAdRoutes
import java.util.Locale

/**
 * The VAST player against the stub ad server: a wrapper is followed to its inline ad, a missing ad
 * comes back as a network error, a load cancelled before a new one never reaches its listener, and
 * progress events sharing an offset all fire with an ASCII playhead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuzzVastPlayerTest {
    companion object {
        private lateinit var server: ApiServer
        private lateinit var routes: BuzzAdRoutes

        @ClassRule @JvmField
        val stub = StubServerRule {
            server = it
            routes = BuzzAdRoutes.register(server)
        }
    }

    /**
     * Returns whatever the listener received, either a VastAd or a BuzzVastPlayerError, or null
     * after the deadline; callers cast the result, so a timeout fails at the cast.
     */
    private fun load(url: String, config: BuzzVastPlayerConfig, player: BuzzVastPlayer = BuzzVastPlayer()): Any? {
        var result: Any? = null
        player.loadAd(url, config, object : BuzzVastPlayerListener {
            override fun onAdLoaded(vastAd: VastAd) {
                result = vastAd
            }

            override fun onAdError(error: BuzzVastPlayerError) {
                result = error
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            // Idling runs callbacks posted to the main looper, while the short sleep gives
            // background network work time to finish.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun wrapperIsFollowedToTheInlineAd() {
        // With preferredBitrate 600, the chosen media file ends in ad7-360.mp4; the duration, skip
        // offset and click-through come from the inline ad the wrapper leads to.
        val ad = load(server.url() + "/buzzbenefit/vast/wrapper/ad7", BuzzVastPlayerConfig(preferredBitrate = 600)) as VastAd

        assertEquals(15_000L, ad.durationMs)
        assertEquals(5_000L, ad.skipOffsetMs)
        assertTrue(ad.mediaFileUrl, ad.mediaFileUrl.endsWith("/media/ad7-360.mp4"))
        assertEquals(server.url() + "/landing/ad7", ad.clickThroughUrl)
    }

    @Test
    fun missingAdIsANetworkError() {
        // The URL has no ad id, so the server answers 404, and that status must be carried by the
        // NetworkError.
        val error = load(server.url() + "/buzzbenefit/vast/", BuzzVastPlayerConfig()) as BuzzVastPlayerError.NetworkError

        assertEquals(404, error.statusCode)
    }

    @Test
    fun cancelledLoadDoesNotReachItsListenerWhenANewLoadStarts() {
        var cancelledResult: Any? = null
        val player = BuzzVastPlayer()

        player.loadAd(server.url() + "/buzzbenefit/vast/ad1", listener = object : BuzzVastPlayerListener {
            override fun onAdLoaded(vastAd: VastAd) {
                cancelledResult = vastAd
            }

            override fun onAdError(error: BuzzVastPlayerError) {
                cancelledResult = error
            }
        })
        // The first load is cancelled before the second starts; the sleep and the extra idle
        // afterwards give any late callback from the first load a chance to arrive, which makes
        // the null check meaningful.
        player.cancel()
        val ad = load(server.url() + "/buzzbenefit/vast/ad2", BuzzVastPlayerConfig(), player) as VastAd
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()

        assertNull(cancelledResult)
        assertEquals("ad2", ad.adId)
    }

    @Test
    fun progressEventsAtOneOffsetAllFireWithAnAsciiPlayhead() {
        val track = server.url() + BuzzAdRoutes.TRACK + "ad9/"
        val tracker = PlaybackTracker(
            listOf(
                TrackingEvent(TrackingEvent.Type.PROGRESS, track + "vendor1-[CONTENTPLAYHEAD]", 5_000L),
                TrackingEvent(TrackingEvent.Type.PROGRESS, track + "vendor2-[CONTENTPLAYHEAD]", 5_000L),
            ),
            emptyList(),
            TrackingEventDispatcher.create(),
        )
        val locale = Locale.getDefault()
        // The default locale is switched for the call so that the playhead in the URL must not
        // depend on it, and finally restores it for later tests.
        Locale.setDefault(Locale("ar"))
        try {
            // A progress of 5020 ms into 15000 ms passes both events' 5000 ms offset, so each
            // fires with 00:00:05.020 in place of [CONTENTPLAYHEAD].
            tracker.onProgress(5_020, 15_000)
        } finally {
            Locale.setDefault(locale)
        }
        val deadline = System.currentTimeMillis() + 5_000
        while ((routes.hits("ad9/vendor1-00:00:05.020") == 0 || routes.hits("ad9/vendor2-00:00:05.020") == 0)
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        // Exactly one hit per URL shows that events sharing an offset neither replace nor repeat
        // each other.
        assertEquals(1, routes.hits("ad9/vendor1-00:00:05.020"))
        assertEquals(1, routes.hits("ad9/vendor2-00:00:05.020"))
    }
}
