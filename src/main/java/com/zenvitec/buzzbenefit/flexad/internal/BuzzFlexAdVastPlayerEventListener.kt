package com.zenvitec.buzzbenefit.flexad.internal

/**
 * Playback events of the VAST ad that a BuzzFlexAdVastPlayer shows. progress runs from 0 to 1
 * towards the reward: the skip offset when the ad has one, else the end of the video.
 */
internal interface BuzzFlexAdVastPlayerEventListener {
    fun onAdResumed() {}

    fun onAdPaused() {}

    fun onProgressUpdated(progress: Float, isCompleted: Boolean) {}

    fun onAdCompleted() {}

    fun onAdSkipped() {}

    fun onClickThroughOpened(url: String) {}
}
