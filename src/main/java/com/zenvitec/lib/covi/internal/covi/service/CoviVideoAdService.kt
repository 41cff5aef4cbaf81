/*
 * Loads a video ad through the SDK's callback-based AdLoader and suspends the caller until one of
 * its listener methods fires. On success, the raw VastAd is stored in VastAdRepository under the
 * request's videoAdKey and then mapped to the domain VideoAd. On failure, the error is logged and
 * thrown as a domain exception. CoviVideoViewService reads the stored ad back by key, so loadAd
 * must finish for a key before a view is built for it.
 */
package com.zenvitec.lib.covi.internal.covi.service

import loader.AdLoader
import loader.AdRequest

import vast.AdError
import vast.VastAd

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class CoviVideoAdService @Inject constructor(
    private val adRepository: VastAdRepository,
) : VideoAdService {
    private val mapper = Mapper()

    private val coviModeProd = "prod"
    private val coviModeDev = "dev"

    override suspend fun loadAd(loadVideoAdParams: LoadVideoAdParams): VideoAd {
        val vastAd = loadAdFromSdk(loadVideoAdParams)
        // Saving happens before mapping so the raw VastAd, not the domain copy, is what the view
        // service later hands to the player.
        adRepository.save(loadVideoAdParams.videoAdKey, vastAd)
        return mapper.map(vastAd)
    }

    /**
     * Bridges the listener into a suspend call: the caller resumes with the ad, or an exception is
     * thrown from this call.
     */
    private suspend fun loadAdFromSdk(
        loadVideoAdParams: LoadVideoAdParams,
    ) = suspendCancellableCoroutine<VastAd> { continuation ->
        AdRequest.Builder()
            .mode(coviModeProd)
            .pcode(loadVideoAdParams.pcode)
            .category(loadVideoAdParams.category)
            .playType(mapper.map(loadVideoAdParams.autoPlay))
            .age(loadVideoAdParams.age)
            .gender(mapper.map(loadVideoAdParams.gender))
            .adId(loadVideoAdParams.adId)
            .build()
            .let(::AdLoader)
            .load(object : AdLoader.Listener {
                override fun onLoadSuccess(vastAd: VastAd) {
                    continuation.resume(vastAd)
                }

                override fun onLoadFailure(adError: AdError) {
                    logLoadError(adError)
                    // The SDK error code picks the exception type, so callers can tell invalid
                    // parameters and no-fill apart from other failures.
                    continuation.resumeWithException(mapper.map(adError))
                }
            })
    }

    private fun logLoadError(adError: AdError) {
        BuzzLog.e(TAG, "${adError.code}: ${adError.message}")
    }

    companion object {
        private const val TAG = "CoviVideoAdServiceImpl"
    }
}
