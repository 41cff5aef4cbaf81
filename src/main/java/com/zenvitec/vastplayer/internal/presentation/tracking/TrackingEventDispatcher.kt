/*
 * Every fire path ends in expandMacros and then HttpClient.fireAndForget, so callers never wait on
 * a response. Two pieces of state are shared across calls. currentPositionMs must be set before
 * firing for the playhead macros to show it. firedOnceKeys lets the Once variants drop repeats
 * until reset clears it. The plain fire methods keep no record and send the URL on every call.
 */
package com.zenvitec.vastplayer.internal.presentation.tracking

import com.zenvitec.vastplayer.internal.data.network.HttpClient
import com.zenvitec.vastplayer.internal.domain.model.TrackingEvent
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Fires tracking URLs through the [HttpClient].
 * Handles VAST macro substitution.
 */
internal class TrackingEventDispatcher(
    private val httpClient: HttpClient,
) {
    /**
     * A set view over a concurrent map, so add returns false for a key already present, and the
     * check and the insert happen in one step.
     */
    private val firedOnceKeys = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    /** Current playback position in milliseconds, set on playback progress. */
    @Volatile
    var currentPositionMs: Long = 0L

    companion object {
        fun create(): TrackingEventDispatcher {
            return TrackingEventDispatcher(HttpClient())
        }
    }

    fun fireEvent(trackingEvent: TrackingEvent) {
        fireUrl(trackingEvent.url)
    }

    fun fireEvents(trackingEvents: List<TrackingEvent>) {
        for (event in trackingEvents) {
            fireEvent(event)
        }
    }

    fun fireUrl(url: String) {
        val expandedUrl = expandMacros(url)
        httpClient.fireAndForget(expandedUrl)
    }

    fun fireUrls(urls: List<String>) {
        for (url in urls) {
            fireUrl(url)
        }
    }

    fun fireErrorUrls(urls: List<String>, errorCode: Int) {
        for (url in urls) {
            // The shared macros are expanded first, then the error code fills both the raw and the
            // %5B…%5D encoded forms of ERRORCODE.
            val expandedUrl = expandMacros(url)
                .replace("[ERRORCODE]", errorCode.toString())
                .replace("%5BERRORCODE%5D", errorCode.toString())
            httpClient.fireAndForget(expandedUrl)
        }
    }

    fun fireEventOnce(trackingEvent: TrackingEvent) {
        // The key joins type and URL, so one URL listed under two event types still fires once for
        // each type.
        val key = "${trackingEvent.type}_${trackingEvent.url}"
        if (firedOnceKeys.add(key)) {
            fireUrl(trackingEvent.url)
        }
    }

    fun fireEventsOnce(trackingEvents: List<TrackingEvent>) {
        for (event in trackingEvents) {
            fireEventOnce(event)
        }
    }

    fun fireUrlOnce(url: String) {
        if (firedOnceKeys.add(url)) {
            fireUrl(url)
        }
    }

    fun fireUrlsOnce(urls: List<String>) {
        for (url in urls) {
            fireUrlOnce(url)
        }
    }

    fun reset() {
        firedOnceKeys.clear()
    }

    private fun expandMacros(url: String): String {
        // One timestamp feeds both CACHEBUSTING and TIMESTAMP, so they match within a URL.
        val timestamp = System.currentTimeMillis().toString()
        val position = formatPosition(currentPositionMs)
        return url
            // Raw form (single bracket).
            .replace("[CACHEBUSTING]", timestamp)
            .replace("[TIMESTAMP]", timestamp)
            .replace("[CONTENTPLAYHEAD]", position)
            .replace("[MEDIAPLAYHEAD]", position)
            // URL-encoded form (%5B%5D).
            .replace("%5BCACHEBUSTING%5D", timestamp)
            .replace("%5BTIMESTAMP%5D", timestamp)
            .replace("%5BCONTENTPLAYHEAD%5D", position)
            .replace("%5BMEDIAPLAYHEAD%5D", position)
    }

    /**
     * Example: 3723456 ms gives totalSeconds 3723, hours 1, minutes 2, seconds 3 and millis 456,
     * formatted as 01:02:03.456.
     */
    private fun formatPosition(positionMs: Long): String {
        val totalSeconds = positionMs / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        val millis = positionMs % 1000
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", hours, minutes, seconds, millis)
    }
}
