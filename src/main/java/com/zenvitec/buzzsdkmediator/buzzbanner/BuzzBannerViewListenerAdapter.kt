package com.zenvitec.buzzsdkmediator.buzzbanner

import com.zenvitec.buzzbanner.AdError

/**
 * Hands the banner module's view events on to a [BuzzBannerViewListener].
 */
internal class BuzzBannerViewListenerAdapter(
    private val listener: BuzzBannerViewListener,
) : com.zenvitec.buzzbanner.BuzzBannerViewListener {
    override fun onLoaded() = listener.onLoaded()

    override fun onFailed(adError: AdError) = listener.onFailed(adError.errorCode, adError.message)

    override fun onClicked() = listener.onClicked()
}
