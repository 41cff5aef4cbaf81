/*
 * Plays one video at a time. setVideoUrl builds a fresh MediaPlayer and prepares it
 * asynchronously. When it is ready, the prepared listener sets the frame's aspect ratio and
 * reports the duration. It also starts playback if play() was called earlier. The TextureView's
 * surface and the player may appear in either order, and whichever comes second joins them. The
 * flags prepared, playWhenPrepared and started are shared by all methods and gate which
 * MediaPlayer calls are made. A self-reposting runnable reports progress only while the player is
 * playing.
 */
package com.zenvitec.vastplayer.internal.presentation.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout

/**
 * Plays one video URL with the platform MediaPlayer on a TextureView kept at the video's aspect
 * ratio, and reports its state and progress (every 250 ms while playing) to the callback.
 */
internal class VideoPlayerView(context: Context) : FrameLayout(context) {
    private val aspectLayout = AspectRatioFrameLayout(context)
    private val textureView = TextureView(context)
    private val handler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var callback: VideoPlayerCallback? = null
    private var videoUrl: String? = null
    /**
     * Set only by the prepared listener; position, duration, seek and pause are skipped until
     * then.
     */
    private var prepared = false
    /**
     * Records a play() that arrives before preparation so the prepared listener can start
     * playback.
     */
    private var playWhenPrepared = false
    /**
     * Tells a first start from a resume; cleared for each new video.
     */
    private var started = false
    /**
     * Kept so that a player built later by preparePlayer gets the last volume set.
     */
    private var volume = 1f

    private val progressTick = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            // The tick ends itself once playback stops, so a pause needs no extra step to end the
            // loop.
            if (prepared && player.isPlaying) {
                callback?.onProgress(player.currentPosition.toLong(), player.duration.toLong())
                handler.postDelayed(this, PROGRESS_INTERVAL_MS)
            }
        }
    }

    init {
        aspectLayout.addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(aspectLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                // If a player already exists it gets the new surface here; otherwise preparePlayer
                // attaches it.
                surface = Surface(texture).also { mediaPlayer?.setSurface(it) }
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                mediaPlayer?.setSurface(null)
                surface?.release()
                surface = null
                // Returning true lets the TextureView release the SurfaceTexture itself; the
                // wrapping Surface is released just above.
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }
    }

    fun setCallback(callback: VideoPlayerCallback?) {
        this.callback = callback
    }

    fun setResizeMode(mode: AspectRatioFrameLayout.ResizeMode) {
        aspectLayout.resizeMode = mode
    }

    /**
     * Starts preparing url; playback begins on play().
     */
    fun setVideoUrl(url: String) {
        videoUrl = url
        preparePlayer(url)
    }

    private fun preparePlayer(url: String) {
        // Drops any previous player and its progress tick before the new one is built.
        releasePlayer()
        prepared = false
        started = false
        val player = MediaPlayer()
        mediaPlayer = player
        surface?.let { player.setSurface(it) }
        player.setVolume(volume, volume)
        player.setOnPreparedListener {
            prepared = true
            // Zero dimensions leave the previous ratio in place.
            if (it.videoWidth > 0 && it.videoHeight > 0) {
                aspectLayout.setAspectRatio(it.videoWidth.toFloat() / it.videoHeight)
            }
            callback?.onPrepared(it.duration.toLong())
            if (playWhenPrepared) startPlayback()
        }
        player.setOnCompletionListener {
            handler.removeCallbacks(progressTick)
            callback?.onPlaybackCompleted()
        }
        player.setOnErrorListener { _, what, extra ->
            handler.removeCallbacks(progressTick)
            callback?.onError(what, extra, "MediaPlayer error what=$what extra=$extra")
            // Returning true marks the error handled, so MediaPlayer does not go on to call the
            // completion listener.
            true
        }
        try {
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            // A failing data source leaves the player unprepared, so play() only records its
            // intent.
            callback?.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0, e.message ?: e.toString())
        }
    }

    private fun startPlayback() {
        val player = mediaPlayer ?: return
        player.start()
        // started is set after the report, so the first start says started and later ones say
        // resumed.
        if (started) callback?.onPlaybackResumed() else callback?.onPlaybackStarted()
        started = true
        // Removing before posting keeps a repeated start from running two progress loops.
        handler.removeCallbacks(progressTick)
        handler.post(progressTick)
    }

    fun play() {
        playWhenPrepared = true
        if (prepared) startPlayback()
    }

    fun pause() {
        playWhenPrepared = false
        val player = mediaPlayer ?: return
        if (prepared && player.isPlaying) {
            player.pause()
            handler.removeCallbacks(progressTick)
            callback?.onPlaybackPaused()
        }
    }

    fun resume() {
        play()
    }

    /**
     * After reset or release there is no player, so nothing happens until setVideoUrl.
     */
    fun restart() {
        val player = mediaPlayer ?: return
        if (prepared) {
            player.seekTo(0)
            startPlayback()
        } else {
            // An unprepared player is rebuilt from the stored URL. Setting the flag afterwards
            // still works because preparePlayer leaves it untouched.
            videoUrl?.let { preparePlayer(it) }
            playWhenPrepared = true
        }
    }

    fun stop() {
        playWhenPrepared = false
        handler.removeCallbacks(progressTick)
        val player = mediaPlayer ?: return
        // Rewinds without releasing, so a later play() restarts from 0 on the same prepared player
        // and reports a resume.
        if (prepared) {
            player.pause()
            player.seekTo(0)
        }
    }

    fun seekTo(positionMs: Long) {
        if (prepared) mediaPlayer?.seekTo(positionMs.toInt())
    }

    fun isPlaying(): Boolean = prepared && mediaPlayer?.isPlaying == true

    fun setVolume(volume: Float) {
        this.volume = volume
        mediaPlayer?.setVolume(volume, volume)
    }

    /**
     * Both getters return 0 while no prepared player exists.
     */
    fun getCurrentPosition(): Long = if (prepared) mediaPlayer?.currentPosition?.toLong() ?: 0L else 0L

    fun getDuration(): Long = if (prepared) mediaPlayer?.duration?.toLong() ?: 0L else 0L

    /**
     * Drops the current video; a new setVideoUrl starts over.
     */
    fun reset() {
        playWhenPrepared = false
        releasePlayer()
    }

    fun release() {
        reset()
        // Clearing the callback as well as the player means later playback on this view reports
        // nothing until setCallback is called again.
        callback = null
    }

    private fun releasePlayer() {
        handler.removeCallbacks(progressTick)
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 250L
    }
}
