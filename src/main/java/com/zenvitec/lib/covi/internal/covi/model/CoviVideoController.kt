package com.zenvitec.lib.covi.internal.covi.model

import android.graphics.Rect
import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import kr.co.dorlaro.coviad.view.CoviAdPlayerView

/**
 * Drives a CoviAdPlayerView whose own autoplay is off: a video that has not ended plays while it
 * is visible and autoPlay allows it (ON_WIFI asks wifiStateChecker each time), and pauses when it
 * is hidden. Until the first visibility change arrives, visibility is read from the view itself.
 * The view's events reach eventListener.
 */
class CoviVideoController(
    private val view: CoviAdPlayerView,
    private val autoPlay: AutoPlay,
    private val eventListener: VideoAdEventListener,
    private val wifiStateChecker: () -> Boolean,
) : VideoController {
    private var visible: Boolean? = null
    private var videoEnded = false

    override val isVisible: Boolean
        get() = visible ?: (view.isShown && view.getGlobalVisibleRect(Rect()))

    init {
        view.setAdListener(object : CoviAdPlayerView.AdListener {
            override fun onReadyToPlay() {
                if (!videoEnded && isVisible && isAutoPlayAllowed()) {
                    view.checkPlaying()
                }
            }

            override fun onVideoStarted() {
                eventListener.onVideoStarted(videoEnded)
            }

            override fun onVideoEnded() {
                videoEnded = true
                eventListener.onVideoEnded()
            }

            override fun onPause() {
                eventListener.onPause()
            }

            override fun onResume() {
                eventListener.onResume()
            }

            override fun onLanding() {
                eventListener.onLanding()
            }

            override fun onReplay() {
                videoEnded = false
                eventListener.onReplay()
            }

            override fun onError() {
                eventListener.onError()
            }
        })
    }

    private fun isAutoPlayAllowed(): Boolean = when (autoPlay) {
        AutoPlay.ENABLED -> true
        AutoPlay.DISABLED -> false
        AutoPlay.ON_WIFI -> wifiStateChecker()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        visible = isVisible
        if (!isVisible) {
            view.syncPlayback()
        } else if (!videoEnded && isAutoPlayAllowed() && view.isReady() && !view.isPlayingNow()) {
            view.checkPlaying()
        }
    }

    override fun play() {
        view.checkPlaying()
    }

    override fun applyVideoPlayEnded(ended: Boolean) {
        videoEnded = ended
        view.setAdCompleted(ended)
    }
}
