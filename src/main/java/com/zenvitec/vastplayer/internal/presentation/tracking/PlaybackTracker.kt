package com.zenvitec.vastplayer.internal.presentation.tracking

import com.zenvitec.vastplayer.internal.domain.model.TrackingEvent

/**
 * Tracks VAST playback events and fires tracking URLs at the appropriate times.
 * Monitors playback progress and fires quartile events (25%, 50%, 75%, 100%).
 */
internal class PlaybackTracker(
    private val trackingEvents: List<TrackingEvent>,
    private val impressionUrls: List<String>,
    private val dispatcher: TrackingEventDispatcher,
) {
    private var creativeViewFired = false
    private var startFired = false
    private var firstQuartileFired = false
    private var midpointFired = false
    private var thirdQuartileFired = false
    private var completeFired = false
    private var impressionFired = false
    /**
     * Keyed by offset, not by event: all PROGRESS events with the same offset share one entry and
     * fire together when that offset is first reached.
     */
    private val firedProgressOffsets = mutableSetOf<Long>()

    /**
     * Called when playback starts. Fires IMPRESSION, CREATIVE_VIEW, and START events.
     */
    fun onPlaybackStarted() {
        // Each block is guarded by its own flag, so calling this again (e.g. after a resume) fires
        // nothing until reset(). Impression URLs go out before the IMPRESSION tracking events.
        if (!impressionFired) {
            impressionFired = true
            dispatcher.fireUrls(impressionUrls)
            fireEventsOfType(TrackingEvent.Type.IMPRESSION)
        }
        if (!creativeViewFired) {
            creativeViewFired = true
            fireEventsOfType(TrackingEvent.Type.CREATIVE_VIEW)
        }
        if (!startFired) {
            startFired = true
            fireEventsOfType(TrackingEvent.Type.START)
        }
    }

    /**
     * Called periodically during playback with the current position.
     * Fires quartile events and progress events when thresholds are reached.
     */
    fun onProgress(currentPositionMs: Long, durationMs: Long) {
        // Guards the division below. With zero or negative duration no quartile or progress event
        // fires, and the dispatcher position is not updated.
        if (durationMs <= 0) return
        // Set before any URL fires so this tick's playhead macros expand to the current position.
        dispatcher.currentPositionMs = currentPositionMs

        val progress = currentPositionMs.toFloat() / durationMs.toFloat()

        // Independent checks, not else-if: a jump from 0 to 7,500 of 10,000 ms (0.75) fires first
        // quartile, midpoint and third quartile in that order in one call.
        if (!firstQuartileFired && progress >= 0.25f) {
            firstQuartileFired = true
            fireEventsOfType(TrackingEvent.Type.FIRST_QUARTILE)
        }

        if (!midpointFired && progress >= 0.50f) {
            midpointFired = true
            fireEventsOfType(TrackingEvent.Type.MIDPOINT)
        }

        if (!thirdQuartileFired && progress >= 0.75f) {
            thirdQuartileFired = true
            fireEventsOfType(TrackingEvent.Type.THIRD_QUARTILE)
        }

        // Handle progress events with offsets
        fireProgressEvents(currentPositionMs)
    }

    /**
     * Called when playback completes.
     */
    fun onPlaybackCompleted() {
        if (!completeFired) {
            completeFired = true
            fireEventsOfType(TrackingEvent.Type.COMPLETE)
        }
    }

    /**
     * Called when the video is paused.
     */
    fun onPause() {
        // Pause, resume, mute and unmute have no fired-flag and fire on every call.
        fireEventsOfType(TrackingEvent.Type.PAUSE)
    }

    /**
     * Called when the video is resumed.
     */
    fun onResume() {
        fireEventsOfType(TrackingEvent.Type.RESUME)
    }

    /**
     * Called when the user clicks/taps the video.
     */
    fun onVideoClicked(clickTrackingUrls: List<String>) {
        dispatcher.fireUrls(clickTrackingUrls)
    }

    /**
     * Called when the linear ad is closed.
     */
    fun onCloseLinear() {
        fireEventsOfType(TrackingEvent.Type.CLOSE_LINEAR)
        fireEventsOfType(TrackingEvent.Type.CLOSE)
    }

    /**
     * Called when the ad is skipped via the skip button.
     */
    fun onSkip() {
        // A skip also reports the close events, in the order SKIP, CLOSE_LINEAR, CLOSE.
        fireEventsOfType(TrackingEvent.Type.SKIP)
        fireEventsOfType(TrackingEvent.Type.CLOSE_LINEAR)
        fireEventsOfType(TrackingEvent.Type.CLOSE)
    }

    /**
     * Called when the audio is muted.
     */
    fun onMute() {
        fireEventsOfType(TrackingEvent.Type.MUTE)
    }

    /**
     * Called when the audio is unmuted.
     */
    fun onUnmute() {
        fireEventsOfType(TrackingEvent.Type.UNMUTE)
    }

    /**
     * Called on playback error. Fires ERROR tracking events and the error URLs.
     */
    fun onError(errorUrls: List<String>, errorCode: Int) {
        fireEventsOfType(TrackingEvent.Type.ERROR)
        dispatcher.fireErrorUrls(errorUrls, errorCode)
    }

    /**
     * Resets all tracking state.
     */
    fun reset() {
        creativeViewFired = false
        startFired = false
        firstQuartileFired = false
        midpointFired = false
        thirdQuartileFired = false
        completeFired = false
        impressionFired = false
        firedProgressOffsets.clear()
        // Also clears the dispatcher's fire-once keys, so a replay can fire those URLs again.
        dispatcher.reset()
    }

    private fun fireEventsOfType(type: TrackingEvent.Type) {
        val events = trackingEvents.filter { it.type == type }
        dispatcher.fireEvents(events)
    }

    private fun fireProgressEvents(currentPositionMs: Long) {
        val progressEvents = trackingEvents
            .filter { it.type == TrackingEvent.Type.PROGRESS && it.offsetMs != null }

        for (event in progressEvents) {
            val offsetMs = event.offsetMs ?: continue
            // Compared against the absolute position, not the progress ratio; an offset fires on
            // the first tick at or past it, e.g. offset 5,000 fires at 5,020 ms.
            if (offsetMs !in firedProgressOffsets && currentPositionMs >= offsetMs) {
                firedProgressOffsets.add(offsetMs)
                dispatcher.fireEvents(progressEvents.filter { it.offsetMs == offsetMs })
            }
        }
    }
}
