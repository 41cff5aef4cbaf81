package com.zenvitec.vastplayer

/**
 * The outcome of BuzzVastPlayer.loadAd, delivered once on the main thread.
 */
interface BuzzVastPlayerListener {
    fun onAdLoaded(vastAd: VastAd)

    fun onAdError(error: BuzzVastPlayerError)
}
