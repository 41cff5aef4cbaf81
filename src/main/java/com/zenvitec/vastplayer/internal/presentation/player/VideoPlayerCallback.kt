/*
 * Events VideoPlayerView sends: preparation with duration, first start versus resume, pause,
 * progress, completion, and errors with MediaPlayer's what and extra codes.
 */
package com.zenvitec.vastplayer.internal.presentation.player

/**
 * What VideoPlayerView reports about its playback.
 */
internal interface VideoPlayerCallback {
    fun onPrepared(durationMs: Long)

    fun onPlaybackStarted()

    fun onPlaybackPaused()

    fun onPlaybackResumed()

    fun onProgress(currentPositionMs: Long, durationMs: Long)

    fun onPlaybackCompleted()

    fun onError(what: Int, extra: Int, errorMessage: String)
}
