package com.zenvitec.vastplayer

/**
 * Callback interface for VAST ad playback events.
 * All methods have default empty implementations, so you only need to override what you care about.
 */
interface VastAdEventListener {
    fun onAdStarted() {}
    fun onAdCompleted() {}
    fun onAdSkipped() {}
    fun onAdPaused() {}
    fun onAdResumed() {}
    fun onAdClicked() {}
    fun onAdProgress(currentPositionMs: Long, durationMs: Long) {}
    fun onSkipAvailable() {}
    /**
     * Each quartile callback fires at most once per bind or replay, once progress passes 25, 50 or
     * 75 percent.
     */
    fun onFirstQuartile() {}
    fun onMidpoint() {}
    fun onThirdQuartile() {}
    fun onError(error: BuzzVastPlayerError) {}
}
