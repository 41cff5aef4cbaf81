package com.zenvitec.vastplayer

/**
 * Playback control of the ad bound to a VastAdView.
 */
interface VastAdController {
    fun play()

    fun pause()

    fun resume()

    fun stop()

    fun replay()

    fun seekTo(positionMs: Long)

    val isPlaying: Boolean

    fun setMuted(muted: Boolean)

    val isMuted: Boolean

    fun setVolume(volume: Float)

    val currentPositionMs: Long

    val durationMs: Long
}
