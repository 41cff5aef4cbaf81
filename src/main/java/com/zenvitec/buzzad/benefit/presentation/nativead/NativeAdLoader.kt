/*
 * Loads native ads for one injected unit id. It turns NativeAdLoaderParams into an AdRequestConfig
 * and runs the suspend load. Each result is wrapped as a NativeAd, and the outcome is reported
 * either through a suspend function or through callbacks. loadAd is built on loadAds and delivers
 * only the first ad.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzlib.dagger.base.qualifier.UnitId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class NativeAdLoader @Inject constructor(
    @UnitId private val unitId: String,
) {
    private val adsLoader: AdsLoader = AdsLoader(unitId)

    private fun createRequestConfig(params: NativeAdLoaderParams): AdRequestConfig {
        // NATIVE is always requested, and IMAGE is added only when the params enable it. For
        // example, with images enabled the list is NATIVE, IMAGE.
        val supportedTypes = mutableListOf(AdType.NATIVE)
        if (params.isImageTypeEnabled) {
            supportedTypes.add(AdType.IMAGE)
        }
        return AdRequestConfig.Builder().apply {
            count(params.count)
            supportedTypes(supportedTypes)
            refresh(params.shouldRefresh())
            revenueTypes(params.revenueTypes)
            categories(params.categories)
            cpsCategories(params.cpsCategories)
        }.build()
    }

    fun loadAd(listener: OnAdLoadedListener, params: NativeAdLoaderParams? = null) {
        loadAds(object : OnAdsLoadedListener {
            override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                // The collection cannot be empty here, because the suspend loadAds throws
                // EMPTY_RESPONSE instead of returning an empty list. Any ads after the first are
                // dropped.
                val nativeAd = nativeAds.toList()[0]
                listener.onAdLoaded(nativeAd)
            }

            override fun onLoadError(error: BuzzAdError) {
                listener.onLoadError(error)
            }
        }, params)
    }

    fun loadAds(listener: OnAdsLoadedListener, params: NativeAdLoaderParams? = null) {
        // A null params argument falls back to the Builder's default settings.
        val localParams = params ?: NativeAdLoaderParams.Builder().build()

        // Callbacks run on the main dispatcher, so listeners can touch views directly.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val nativeAds: List<NativeAd> = loadAds(localParams)
                listener.onAdsLoaded(nativeAds)
            } catch (throwable: Throwable) {
                // Every failure is wrapped in a new BuzzAdError before it reaches the listener,
                // including the EMPTY_RESPONSE error thrown below.
                listener.onLoadError(BuzzAdError(throwable))
            }
        }
    }

    internal suspend fun loadAds(params: NativeAdLoaderParams): List<NativeAd> {
        val config = createRequestConfig(params)
        val ads: List<Ad> = adsLoader.load(config, RequestTarget.V3_ADS)
        val nativeAds = mutableListOf<NativeAd>()
        for (ad in ads) {
            nativeAds.add(NativeAd.fromAd(ad, unitId))
        }
        // An empty result is turned into an error, so callers never receive an empty list.
        if (nativeAds.isEmpty()) {
            throw BuzzAdError(BuzzAdError.Type.EMPTY_RESPONSE)
        }
        return nativeAds
    }

    interface OnAdLoadedListener {
        fun onAdLoaded(nativeAd: NativeAd)
        fun onLoadError(error: BuzzAdError)
    }

    interface OnAdsLoadedListener {
        fun onAdsLoaded(nativeAds: Collection<NativeAd>)
        fun onLoadError(error: BuzzAdError)
    }
}
