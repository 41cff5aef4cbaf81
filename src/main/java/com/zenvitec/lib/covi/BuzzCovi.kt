/*
 * Loads video ads and their player views for callers, running each request as a coroutine on a
 * configurable dispatcher and reporting back through listener interfaces. Public config, profile
 * and autoplay values are translated into internal parameter models before the injected use cases
 * run. loadAd hands back ad metadata or a typed error. loadView hands back a player view and a
 * wrapped controller, relays playback events to the caller, and records each ad key's ended state.
 */
package com.zenvitec.lib.covi

import android.content.Context
import android.view.View
import com.zenvitec.lib.covi.internal.di.DaggerBuzzCoviComponent
import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kr.co.dorlaro.coviad.view.CoviAdPlayerView

class BuzzCovi {
    /**
     * All four use cases are filled by the injection call in init, so they are set before any
     * public method can run.
     */
    @Inject
    internal lateinit var loadVideoAdUseCase: LoadVideoAdUseCase
    @Inject
    internal lateinit var loadVideoViewUseCase: LoadVideoViewUseCase<Context, CoviAdPlayerView>
    @Inject
    internal lateinit var updatePersistentVideoStatusUseCase: UpdatePersistentVideoStatusUseCase
    @Inject
    internal lateinit var applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase

    /**
     * Main by default, so listener callbacks run on the main thread unless this is replaced.
     */
    internal var dispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Each job launched by loadAd or loadView is appended here.
     */
    private val jobs = arrayListOf<Job>()

    init {
        DaggerBuzzCoviComponent.create().inject(this)
    }

    /**
     * Copies the display fields from the loaded ad, but takes autoplay from the caller's config
     * rather than from the ad.
     */
    internal fun buildBuzzCoviVideoAd(videoAd: VideoAd, config: BuzzCoviConfig): BuzzCoviVideoAd {
        return BuzzCoviVideoAd(
            title = videoAd.title,
            description = videoAd.description,
            cta = videoAd.cta,
            iconUrl = videoAd.iconUrl,
            autoPlay = config.autoPlay
        )
    }

    /**
     * Builds a fresh scope with its own job on every call, so requests are independent and
     * cancelling one does not cancel another.
     */
    private fun getScope(): CoroutineScope {
        return CoroutineScope(dispatcher)
    }

    /**
     * The gender when-expression is exhaustive, so adding a gender value fails compilation until
     * it is mapped here.
     */
    internal fun map(videoAdKey: String, config: BuzzCoviConfig, profile: BuzzCoviProfile): LoadVideoAdParams {
        return LoadVideoAdParams(
            adKey = videoAdKey,
            adId = profile.adId,
            age = profile.age,
            gender = when(profile.gender) {
                BuzzCoviProfile.Gender.MALE -> LoadVideoAdParams.Gender.MALE
                BuzzCoviProfile.Gender.FEMALE -> LoadVideoAdParams.Gender.FEMALE
            },
            autoPlay = map(config.autoPlay),
            pcode = config.pcode,
            category = config.category
        )
    }

    fun loadAd(videoAdKey: String, config: BuzzCoviConfig, profile: BuzzCoviProfile, listener: BuzzCoviAdLoadListener) {
        val job = getScope().launch {
            try {
                // The ad request is abandoned with a TIMEOUT error after TIMEOUT_MILLIS
                val videoAd = withTimeout(TIMEOUT_MILLIS) {
                    loadVideoAdUseCase.execute(params = map(videoAdKey, config, profile))
                }
                listener.onLoaded(buildBuzzCoviVideoAd(videoAd, config))
            } catch (e: Exception) {
                val errorType = when (e) {
                    is VideoAdNoFillException -> BuzzCoviVideoAdError.ErrorType.NOFILL
                    is VideoAdInvalidParameterException -> BuzzCoviVideoAdError.ErrorType.INVALID_PARAMETER
                    is TimeoutCancellationException -> BuzzCoviVideoAdError.ErrorType.TIMEOUT
                    else -> BuzzCoviVideoAdError.ErrorType.UNKNOWN
                }
                // onError is called on the same dispatcher as onLoaded.
                listener.onError(BuzzCoviVideoAdError(
                    type = errorType,
                    message = e.message,
                    cause = e.cause
                ))
            }
        }
        jobs.add(job)
    }

    fun loadView(
        context: Context,
        videoAdKey: String,
        autoPlay: BuzzCoviConfig.AutoPlay,
        loadListener: BuzzCoviViewLoadListener,
        videoAdEventListener: BuzzCoviVideoAdEventListener,
        wifiStateChecker: BuzzCoviWifiStateChecker
    ) {
        val job = getScope().launch {
            try {
                // Wifi state is passed as a lambda, so the checker is queried each time the use
                // case calls it rather than once at load.
                val resultView = loadVideoViewUseCase.execute(params = LoadVideoViewParams(
                    adKey = videoAdKey,
                    autoPlay = map(autoPlay),
                    context = context,
                    videoAdEventListener = map(videoAdKey, videoAdEventListener),
                    wifiState = { wifiStateChecker.isWifiConnected() }
                ))
                // The use case returns a pair with the player view first and its controller
                // second.
                val view: CoviAdPlayerView = resultView.first
                val controller: VideoController = resultView.second
                // The raw controller is wrapped with the ad key and the status-applying use case
                // before it reaches the caller.
                loadListener.onLoaded(
                    videoView = view,
                    videoController = BuzzCoviVideoController(
                        adKey = videoAdKey,
                        videoController = controller,
                        applyPersistentVideoStatusUseCase = applyPersistentVideoStatusUseCase
                    )
                )
            } catch (e: Exception) {
                // Every view failure is reported as UNKNOWN, with the exception itself as the
                // cause.
                loadListener.onError(BuzzCoviVideoViewError(
                    type = BuzzCoviVideoViewError.ErrorType.UNKNOWN,
                    message = e.message,
                    cause = e
                ))
            }
        }
        jobs.add(job)
    }

    /**
     * Maps each of the three public autoplay modes onto its internal counterpart, for example
     * ON_WIFI to ON_WIFI.
     */
    private fun map(autoPlay: BuzzCoviConfig.AutoPlay): AutoPlay {
        return when (autoPlay) {
            BuzzCoviConfig.AutoPlay.ENABLED -> AutoPlay.ENABLED
            BuzzCoviConfig.AutoPlay.DISABLED -> AutoPlay.DISABLED
            BuzzCoviConfig.AutoPlay.ON_WIFI -> AutoPlay.ON_WIFI
        }
    }

    /**
     * Wraps the caller's listener so that the stored ended flag for this ad key is updated before
     * the relevant events are forwarded.
     */
    private fun map(videoAdKey: String, videoAdEventListener: BuzzCoviVideoAdEventListener): VideoAdEventListener {
        return object : VideoAdEventListener {
            override fun onReplay() {
                // A replay clears the ended flag, the same as a fresh start does.
                updatePersistentVideoStatusUseCase.updateVideoPlayEnded(adKey = videoAdKey, ended = false)
                videoAdEventListener.onReplay()
            }

            override fun onError() {
                videoAdEventListener.onError()
            }

            override fun onLanding() {
                videoAdEventListener.onLanding()
            }

            override fun onPause() {
                videoAdEventListener.onPause()
            }

            override fun onResume() {
                videoAdEventListener.onResume()
            }

            override fun onVideoEnded() {
                // Only this event sets the flag to true; error, landing, pause and resume leave
                // the stored state unchanged.
                updatePersistentVideoStatusUseCase.updateVideoPlayEnded(adKey = videoAdKey, ended = true)
                videoAdEventListener.onVideoEnded()
            }

            override fun onVideoStarted(wasVideoEnded: Boolean) {
                updatePersistentVideoStatusUseCase.updateVideoPlayEnded(adKey = videoAdKey, ended = false)
                videoAdEventListener.onVideoStarted(wasVideoEnded)
            }
        }
    }

    /**
     * Receives either the loaded ad metadata or a typed error from loadAd.
     */
    interface BuzzCoviAdLoadListener {
        fun onLoaded(videoAd: BuzzCoviVideoAd)
        fun onError(videoAdError: BuzzCoviVideoAdError)
    }

    /**
     * Receives the player view and its controller, or an error, from loadView.
     */
    interface BuzzCoviViewLoadListener {
        fun onLoaded(videoView: View, videoController: BuzzCoviVideoController)
        fun onError(videoAdError: BuzzCoviVideoViewError)
    }

    companion object {
        /**
         * 3000 ms, so an ad request that takes longer than three seconds ends as TIMEOUT.
         */
        private const val TIMEOUT_MILLIS = 3000L
    }
}
