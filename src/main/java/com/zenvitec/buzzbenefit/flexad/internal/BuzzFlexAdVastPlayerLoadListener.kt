package com.zenvitec.buzzbenefit.flexad.internal

/**
 * Told once per load: the ad is ready to play (its skip offset and length in seconds), or why it
 * could not be shown.
 */
internal interface BuzzFlexAdVastPlayerLoadListener {
    fun onAdLoaded(skipOffset: Int?, durationSecs: Int)

    fun onAdError(message: String)
}
