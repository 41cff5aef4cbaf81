/*
 * Covers two parts of the covi video ad code under Robolectric. load calls BuzzCovi.loadAd with a
 * listener that fails on any loaded ad and records the error type once the main looper is idled.
 * The player tests build a CoviAdPlayerView with a hand-made VastAd and attach it to a new
 * activity. They reach its private adSession and videoPlayerListener fields by reflection to check
 * detach, re-attach and player state changes.
 */
package com.zenvitec.lib.covi

import adsession.AdSession
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.Player
import kr.co.dorlaro.coviad.view.CoviAdPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vast.VastAd

/**
 * The covi video ad service: a load without a placement code is a bad parameter, one with it gets
 * no fill. The covi player view: attach, detach, replay and the player's buffering events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuzzCoviTest {
    /**
     * Returns null if neither callback has run by the time the looper is idle; any call to
     * onLoaded throws and fails the test.
     */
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
        // Runs callbacks queued on the main looper before error is read.
        shadowOf(Looper.getMainLooper()).idle()
        return error
    }

    @Test
    fun loadAdMapsTheSdksErrors() {
        // An empty placement code is the bad-parameter case, and "p-1" is a code the SDK answers
        // with no fill.
        assertEquals(BuzzCoviVideoAdError.ErrorType.INVALID_PARAMETER, load(""))
        assertEquals(BuzzCoviVideoAdError.ErrorType.NOFILL, load("p-1"))
    }

    /** A player view as CoviVideoViewService builds it, attached to an activity of the given class. */
    private fun attachPlayer(activityClass: Class<out Activity>, resourceUrl: String = ""): CoviAdPlayerView {
        // setup() takes the activity through create, start and resume, so it is live when
        // setContentView attaches the view.
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        val view = CoviAdPlayerView(activity)
        // The tracking map holds an empty list for each of the six event names, and the
        // Verification URL is empty unless the caller passes one.
        view.setVastAd(VastAd(
            VastAd.AdInfo("", "p-1", "", "ad-1"),
            VastAd.Verification(resourceUrl),
            VastAd.Creative(15, VastAd.MediaFile("https://media.example/ad.mp4", 1920, 1080), VastAd.VideoClicks("", emptyList()),
                listOf("imp", "start", "qtr1", "qtr2", "qtr3", "qtr4").associateWith { emptyList<VastAd.Tracking>() }),
            VastAd.Extension("", "", "N", ""),
        ))
        view.setPlaytype("ctp")
        // Autoplay is off, so playback does not start on its own during these tests.
        view.setAutoPlay(false)
        activity.setContentView(view)
        return view
    }

    /**
     * Reads a private field of CoviAdPlayerView by name. getDeclaredField throws
     * NoSuchFieldException for an unknown name, and the cast to the reified T throws
     * ClassCastException if the field holds another type.
     */
    private inline fun <reified T> CoviAdPlayerView.field(name: String): T =
        CoviAdPlayerView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    @Test
    fun playerViewFinishesTheMeasurementSessionOfAReplayedAdOnDetach() {
        val view = attachPlayer(AppCompatActivity::class.java, "https://verify.example/omid.js")
        // The session is read before detach so the same object can be checked after the view is
        // removed.
        val session = view.field<AdSession>("adSession")
        // These two calls put the view into the completed-and-checked state that the test name
        // calls a replayed ad.
        view.setAdCompleted(true)
        view.checkPlaying()
        (view.parent as ViewGroup).removeView(view)
        assertFalse(session.isStarted)
    }

    @Test
    fun playerViewKeepsOneLayoutWhenAttachedAgain() {
        val view = attachPlayer(AppCompatActivity::class.java)
        val parent = view.parent as ViewGroup
        parent.removeView(view)
        // Re-adding the view attaches it a second time, and a child count of 1 means that
        // attaching again did not add a second inner layout.
        parent.addView(view)
        assertEquals(1, view.childCount)
    }

    @Test
    fun playerViewReportsAPauseAfterAnInitialBufferingAsNoBuffering() {
        val view = attachPlayer(AppCompatActivity::class.java)
        var bufferingStarts = 0
        view.setAdListener(object : CoviAdPlayerView.AdListener {
            override fun onReadyToPlay() {}
            override fun onBufferingStart() { bufferingStarts++ }
            override fun onVideoStarted() {}
            override fun onVideoEnded() {}
            override fun onPause() {}
            override fun onResume() {}
            override fun onLanding() {}
            override fun onReplay() {}
            override fun onError() {}
        })
        val listener = view.field<Player.EventListener>("videoPlayerListener")
        // Drives the listener directly: buffering before the first ready state, then playback
        // starting and stopping.
        listener.onPlayerStateChanged(false, Player.STATE_BUFFERING)
        listener.onPlayerStateChanged(false, Player.STATE_READY)
        listener.onIsPlayingChanged(true)
        listener.onIsPlayingChanged(false)
        // The final pause follows only the initial buffering, so onBufferingStart must never have
        // fired.
        assertEquals(0, bufferingStarts)
    }

    @Test
    fun playerViewLoadsItsEndScreenInAPlainActivity() {
        // Uses a plain Activity rather than AppCompatActivity. Idling lets queued end-screen work
        // run, and the view must still be attached afterwards.
        val view = attachPlayer(Activity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.isAttachedToWindow)
    }
}
