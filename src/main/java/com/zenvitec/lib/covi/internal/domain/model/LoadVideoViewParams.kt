/*
 * Inputs for loading one video view: the key of the saved ad, its autoplay rule, and the targets
 * for its events and Wi-Fi checks.
 */
package com.zenvitec.lib.covi.internal.domain.model

class LoadVideoViewParams<Context>(
    adKey: String,
    val autoPlay: AutoPlay,
    val context: Context,
    videoAdEventListener: VideoAdEventListener,
    wifiState: () -> Boolean
) {
    /**
     * The key that loadAd saved the ad under.
     */
    val videoAdKey: String = adKey
    val eventListener: VideoAdEventListener = videoAdEventListener
    val wifiStateChecker: () -> Boolean = wifiState
}
