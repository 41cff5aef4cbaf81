/*
 * Builds a CoviAdPlayerView for an ad that CoviVideoAdService already saved under the same
 * videoAdKey, and pairs it with a CoviVideoController. The view gets the stored VastAd and a play
 * type. Its own controls and autoplay are switched off, and the controller receives the autoPlay
 * setting, event listener and wifi checker.
 */
package com.zenvitec.lib.covi.internal.covi.service

import com.zenvitec.lib.covi.internal.covi.model.CoviVideoController
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService

import android.content.Context

import javax.inject.Inject

import kr.co.dorlaro.coviad.view.CoviAdPlayerView

class CoviVideoViewService @Inject constructor(
    private val adRepository: VastAdRepository,
) : VideoViewService<Context, CoviAdPlayerView> {
    private val mapper = Mapper()

    override suspend fun loadView(loadVideoViewParams: LoadVideoViewParams<Context>): Pair<CoviAdPlayerView, CoviVideoController> {

        // Expects loadAd to have stored an ad under this key earlier.
        val vastAd = adRepository.load(loadVideoViewParams.videoAdKey)

        val view = CoviAdPlayerView(loadVideoViewParams.context)
        view.setVastAd(vastAd)
        // Both ON_WIFI and DISABLED give the view "ctp" here.
        view.setPlaytype(mapper.map(loadVideoViewParams.autoPlay))
        // With the built-in controls and autoplay off, starting playback is left to the returned
        // controller.
        view.setControlsEnabled(false)
        view.setAutoPlay(false)

        val videoController = CoviVideoController(
            view,
            loadVideoViewParams.autoPlay,
            loadVideoViewParams.eventListener,
            loadVideoViewParams.wifiStateChecker,
        )

        return Pair(
            view,
            videoController,
        )
    }

    companion object {
        private const val TAG = "CoviVideoAdServiceImpl"
    }
}
