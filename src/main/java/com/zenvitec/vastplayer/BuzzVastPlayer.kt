/*
 * Loads a VAST ad from a URL or inline XML, parses it, and follows wrapper ads by fetching each
 * wrapper's tag URI in turn. Along the way it collects tracking, impression, error and
 * click-tracking URLs. At the inline ad it picks one media file, builds a VastAd and posts it, or
 * an error, to the listener through a main-looper handler. The three volatile flags are shared by
 * every step. Each load increments generation and resets cancelled. Every asynchronous step
 * compares its captured generation and checks cancelled, so results from an older load or a
 * cancelled load never reach the listener. Failures ping the collected error URLs with a numeric
 * code before notifying.
 */
package com.zenvitec.vastplayer

import android.os.Handler
import android.os.Looper
import com.zenvitec.vastplayer.internal.data.network.HttpClient
import com.zenvitec.vastplayer.internal.data.network.NetworkResult
import com.zenvitec.vastplayer.internal.data.parser.VastParser
import com.zenvitec.vastplayer.internal.domain.model.MediaFile
import com.zenvitec.vastplayer.internal.domain.model.TrackingEvent
import com.zenvitec.vastplayer.internal.domain.model.VastAdElement
import kotlin.math.abs

/**
 * Main entry point for the Buzz VAST Player SDK.
 *
 * Loads and parses a VAST ad from a URL (or inline XML), follows wrapper
 * chains up to the configured depth limit, and reports the resulting
 * [VastAd] (or an error) to a [BuzzVastPlayerListener] on the main thread.
 *
 * Example:
 * ```kotlin
 * val player = BuzzVastPlayer()
 * player.loadAd("https://ads.example/vast.xml", listener = object : BuzzVastPlayerListener {
 *     override fun onAdLoaded(vastAd: VastAd) { /* … */ }
 *     override fun onAdError(error: BuzzVastPlayerError) { /* … */ }
 * })
 * ```
 *
 * @see BuzzVastPlayerListener
 * @see BuzzVastPlayerConfig
 */
class BuzzVastPlayer {
    /**
     * Set by cancel() and cleared at the start of each load. It is checked before parsing, in
     * every fetch callback, and again inside the posted listener runnables.
     */
    @Volatile
    private var cancelled = false

    /**
     * True from the start of a load until a notify method runs, cancel() is called, or a step
     * finds the load cancelled.
     */
    @Volatile
    private var loading = false

    /**
     * Incremented by every load call, so results from an earlier load are told apart from the
     * current one.
     */
    @Volatile
    private var generation = 0

    /**
     * Bound to the main looper, so the listener callbacks posted by notifyAdLoaded and notifyError
     * run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One parser instance is reused for the root document and every wrapper document of every
     * load.
     */
    private val vastParser = VastParser()

    private fun fireErrorUrls(httpClient: HttpClient, errorUrls: List<String>, errorCode: Int) {
        errorUrls.forEach { url ->
            val expandedUrl = url
                .replace("[ERRORCODE]", errorCode.toString())
                .replace("%5BERRORCODE%5D", errorCode.toString())
            // The response is never inspected, and the load does not wait for it.
            httpClient.fireAndForget(expandedUrl)
        }
    }

    /**
     * Whether this player is currently loading an ad.
     *
     * Always returns `false` after the listener's `onAdLoaded` / `onAdError`
     * has been delivered.
     */
    fun isLoading(): Boolean = loading

    /**
     * Loads a VAST ad from a URL or raw VAST XML.
     *
     * @param vastUrl either a URL to a VAST document or the VAST XML itself
     *   (input starting with `<` after trimming is treated as XML).
     * @param config player configuration; defaults to [BuzzVastPlayerConfig]'s
     *   defaults.
     * @param listener receives the loaded [VastAd] or a [BuzzVastPlayerError] on
     *   the main thread; never both.
     */
    fun loadAd(
        vastUrl: String,
        config: BuzzVastPlayerConfig = BuzzVastPlayerConfig(),
        listener: BuzzVastPlayerListener
    ) {
        if (vastUrl.trim().startsWith("<")) {
            loadFromXml(vastUrl, config, listener)
        } else {
            loadFromUrl(vastUrl, config, listener)
        }
    }

    private fun loadFromUrl(
        vastUrl: String,
        config: BuzzVastPlayerConfig,
        listener: BuzzVastPlayerListener
    ) {
        // Clearing the flag lets a new load run after an earlier cancel(). Bumping generation
        // makes callbacks still pending from earlier loads drop their results.
        cancelled = false
        generation++
        val loadGeneration = generation
        loading = true
        // A fresh client is made for each load with the configured timeouts. The same client is
        // then used for wrapper fetches and error pings of this load.
        val httpClient = HttpClient(config.connectTimeoutMs, config.readTimeoutMs)

        // A stale result returns without touching loading, because the newer load now owns that
        // flag.
        httpClient.fetchString(vastUrl) { result ->
            if (loadGeneration != generation) return@fetchString
            if (cancelled) {
                loading = false
                return@fetchString
            }

            when (result) {
                is NetworkResult.Success -> {
                    // The root document starts at depth 0 with nothing accumulated yet.
                    processVastXml(
                        xmlString = result.data,
                        config = config,
                        httpClient = httpClient,
                        listener = listener,
                        wrapperDepth = 0,
                        accumulatedTrackingEvents = emptyList(),
                        accumulatedImpressionUrls = emptyList(),
                        accumulatedErrorUrls = emptyList(),
                        accumulatedClickTrackingUrls = emptyList()
                    )
                }

                is NetworkResult.Error -> {
                    // No error URLs are pinged here, because no document has been parsed yet to
                    // supply any.
                    notifyError(
                        listener,
                        BuzzVastPlayerError.NetworkError(
                            message = result.exception.message,
                            cause = result.exception,
                            statusCode = result.statusCode
                        )
                    )
                }
            }
        }
    }

    private fun loadFromXml(
        xmlString: String,
        config: BuzzVastPlayerConfig,
        listener: BuzzVastPlayerListener
    ) {
        // No generation is captured here, because parsing starts synchronously on the caller's
        // thread. Only the wrapper fetches, if any, become asynchronous.
        cancelled = false
        generation++
        loading = true
        val httpClient = HttpClient(config.connectTimeoutMs, config.readTimeoutMs)
        processVastXml(
            xmlString = xmlString,
            config = config,
            httpClient = httpClient,
            listener = listener,
            wrapperDepth = 0,
            accumulatedTrackingEvents = emptyList(),
            accumulatedImpressionUrls = emptyList(),
            accumulatedErrorUrls = emptyList(),
            accumulatedClickTrackingUrls = emptyList()
        )
    }

    private fun processVastXml(
        xmlString: String,
        config: BuzzVastPlayerConfig,
        httpClient: HttpClient,
        listener: BuzzVastPlayerListener,
        wrapperDepth: Int,
        accumulatedTrackingEvents: List<TrackingEvent>,
        accumulatedImpressionUrls: List<String>,
        accumulatedErrorUrls: List<String>,
        accumulatedClickTrackingUrls: List<String>
    ) {
        // Rechecked because this can run after an asynchronous fetch, and cancel() may have been
        // called in the meantime.
        if (cancelled) {
            loading = false
            return
        }

        // Any exception from the parser becomes XML_PARSE_ERROR. Only error URLs from outer
        // wrappers are pinged, since the failed document yields none of its own.
        val vastDocument = try {
            vastParser.parse(xmlString)
        } catch (e: Exception) {
            val error = BuzzVastPlayerError.ParsingError(
                errorCode = VastErrorCode.XML_PARSE_ERROR,
                message = "Failed to parse VAST XML: ${e.message}",
                cause = e
            )
            fireErrorUrls(httpClient, accumulatedErrorUrls, error.errorCode.code)
            notifyError(listener, error)
            return
        }

        // The VAST version is only checked on the root document.
        if (wrapperDepth == 0 && !isSupportedVersion(vastDocument.version)) {
            // At depth 0 nothing has been accumulated yet, so only the document's own error URL,
            // if present, is pinged.
            val error = BuzzVastPlayerError.ParsingError(
                errorCode = VastErrorCode.VAST_VERSION_NOT_SUPPORTED,
                message = "VAST version not supported: ${vastDocument.version}"
            )
            fireErrorUrls(httpClient, accumulatedErrorUrls + listOfNotNull(vastDocument.errorUrl), error.errorCode.code)
            notifyError(listener, error)
            return
        }

        // An empty document reports NO_VAST_RESPONSE_AFTER_WRAPPER even when it is the root
        // document.
        if (vastDocument.isEmpty) {
            val error = BuzzVastPlayerError.NoAdError(VastErrorCode.NO_VAST_RESPONSE_AFTER_WRAPPER)
            fireErrorUrls(httpClient, accumulatedErrorUrls + listOfNotNull(vastDocument.errorUrl), error.errorCode.code)
            notifyError(listener, error)
            return
        }

        // Only the first ad after sorting by sequence is used; any further ads in the document are
        // ignored.
        val firstAd = vastDocument.adsSortedBySequence.first()

        when (firstAd) {
            is VastAdElement.InlineAd -> {
                processInlineAd(
                    inlineAd = firstAd,
                    config = config,
                    httpClient = httpClient,
                    listener = listener,
                    accumulatedTrackingEvents = accumulatedTrackingEvents,
                    accumulatedImpressionUrls = accumulatedImpressionUrls,
                    accumulatedErrorUrls = accumulatedErrorUrls + listOfNotNull(vastDocument.errorUrl),
                    accumulatedClickTrackingUrls = accumulatedClickTrackingUrls
                )
            }

            is VastAdElement.WrapperAd -> {
                // With maxWrapperDepth 3, wrappers at depths 0, 1 and 2 fetch their next document,
                // and a wrapper at depth 3 fails. That allows at most three wrapper hops.
                if (wrapperDepth >= config.maxWrapperDepth) {
                    val error = BuzzVastPlayerError.NoAdError(
                        errorCode = VastErrorCode.WRAPPER_LIMIT_REACHED,
                        message = "Maximum wrapper depth exceeded: $wrapperDepth"
                    )
                    fireErrorUrls(httpClient, accumulatedErrorUrls + listOfNotNull(firstAd.errorUrl, vastDocument.errorUrl), error.errorCode.code)
                    notifyError(listener, error)
                    return
                }

                // Tracking and click-tracking come only from the wrapper's linear creatives.
                // Creatives without a linear part contribute nothing.
                val linearCreatives = firstAd.creatives.mapNotNull { it.linear }
                val updatedTrackingEvents =
                    accumulatedTrackingEvents + linearCreatives.flatMap { it.trackingEvents }
                val updatedImpressionUrls =
                    accumulatedImpressionUrls + firstAd.impressionUrls
                // Both the wrapper ad's error URL and its document's error URL are carried inward,
                // so a later failure pings every level.
                val updatedErrorUrls = accumulatedErrorUrls + listOfNotNull(firstAd.errorUrl, vastDocument.errorUrl)
                val updatedClickTrackingUrls =
                    accumulatedClickTrackingUrls + linearCreatives.mapNotNull { it.videoClicks }.flatMap { it.clickTrackingUrls }

                // Captured so that a wrapper response arriving after a newer load has started is
                // dropped.
                val loadGeneration = generation
                httpClient.fetchString(firstAd.vastAdTagUri) { result ->
                    if (loadGeneration != generation) return@fetchString
                    if (cancelled) {
                        loading = false
                        return@fetchString
                    }

                    when (result) {
                        is NetworkResult.Success -> {
                            // Each recursion appends its own lists after the outer ones, so the
                            // final lists run from the outermost wrapper to the inline ad.
                            processVastXml(
                                xmlString = result.data,
                                config = config,
                                httpClient = httpClient,
                                listener = listener,
                                wrapperDepth = wrapperDepth + 1,
                                accumulatedTrackingEvents = updatedTrackingEvents,
                                accumulatedImpressionUrls = updatedImpressionUrls,
                                accumulatedErrorUrls = updatedErrorUrls,
                                accumulatedClickTrackingUrls = updatedClickTrackingUrls
                            )
                        }

                        is NetworkResult.Error -> {
                            // The pinged code is always WRAPPER_URI_TIMEOUT, whatever the failure
                            // was. The listener, however, receives a NetworkError carrying the
                            // exception and status code.
                            val error = BuzzVastPlayerError.NetworkError(
                                message = "Failed to load wrapper VAST: ${result.exception.message}",
                                cause = result.exception,
                                statusCode = result.statusCode
                            )
                            fireErrorUrls(httpClient, updatedErrorUrls, VastErrorCode.WRAPPER_URI_TIMEOUT.code)
                            notifyError(listener, error)
                        }
                    }
                }
            }

            else -> {
                // Reached when the first ad is neither an inline ad nor a wrapper.
                val error = BuzzVastPlayerError.NoAdError(VastErrorCode.NO_VAST_RESPONSE_AFTER_WRAPPER)
                fireErrorUrls(httpClient, accumulatedErrorUrls + listOfNotNull(vastDocument.errorUrl), error.errorCode.code)
                notifyError(listener, error)
            }
        }
    }

    private fun processInlineAd(
        inlineAd: VastAdElement.InlineAd,
        config: BuzzVastPlayerConfig,
        httpClient: HttpClient,
        listener: BuzzVastPlayerListener,
        accumulatedTrackingEvents: List<TrackingEvent>,
        accumulatedImpressionUrls: List<String>,
        accumulatedErrorUrls: List<String>,
        accumulatedClickTrackingUrls: List<String>
    ) {
        // Takes the first creative that has a linear part; the other creatives are not used.
        val linearCreative = inlineAd.creatives
            .firstNotNullOfOrNull { it.linear }

        if (linearCreative == null) {
            val error = BuzzVastPlayerError.NoAdError(
                VastErrorCode.TRAFFICKING_ERROR,
                "No linear creative found in inline ad"
            )
            // The inline ad's own error URL is added on top of those collected from the document
            // and its wrappers.
            fireErrorUrls(httpClient, accumulatedErrorUrls + listOfNotNull(inlineAd.errorUrl), error.errorCode.code)
            notifyError(listener, error)
            return
        }

        val selectedMediaFile = selectMediaFile(
            mediaFiles = linearCreative.mediaFiles,
            config = config
        )

        // selectMediaFile returns null only when the list is empty, so this branch means the
        // linear creative has no media files at all.
        if (selectedMediaFile == null) {
            val error = BuzzVastPlayerError.PlaybackError(
                VastErrorCode.LINEAR_FILE_NOT_FOUND,
                "No suitable media file found"
            )
            fireErrorUrls(httpClient, accumulatedErrorUrls + listOfNotNull(inlineAd.errorUrl), error.errorCode.code)
            notifyError(listener, error)
            return
        }

        // Tracking, impression, error and click-tracking URLs are merged across the wrapper chain.
        // customClickUrls and videoClicks come from the inline ad alone. mediaFiles keeps the full
        // list, not just the selected file.
        val vastAd = VastAd(
            adId = inlineAd.id,
            adSystem = inlineAd.adSystem,
            adTitle = inlineAd.adTitle,
            description = inlineAd.description,
            durationMs = linearCreative.duration,
            skipOffsetMs = linearCreative.skipOffset,
            mediaFileUrl = selectedMediaFile.url,
            mediaFileWidth = selectedMediaFile.width,
            mediaFileHeight = selectedMediaFile.height,
            clickThroughUrl = linearCreative.videoClicks?.clickThroughUrl,
            mediaFiles = linearCreative.mediaFiles,
            trackingEvents = accumulatedTrackingEvents + linearCreative.trackingEvents,
            impressionUrls = accumulatedImpressionUrls + inlineAd.impressionUrls,
            errorUrls = accumulatedErrorUrls + listOfNotNull(inlineAd.errorUrl),
            clickTrackingUrls = accumulatedClickTrackingUrls + (linearCreative.videoClicks?.clickTrackingUrls.orEmpty()),
            customClickUrls = linearCreative.videoClicks?.customClickUrls.orEmpty(),
            videoClicks = linearCreative.videoClicks
        )

        notifyAdLoaded(listener, vastAd)
    }

    /**
     * Selection order is: preferred MIME types, then the bitrate cap, then the closest bitrate or
     * the highest resolution. If no preferred type matches, it falls back to a supported type and
     * finally to the first file.
     */
    private fun selectMediaFile(
        mediaFiles: List<MediaFile>,
        config: BuzzVastPlayerConfig
    ): MediaFile? {
        if (mediaFiles.isEmpty()) return null

        // Matching ignores case, and files without a type never count as preferred.
        val preferredMediaFiles = mediaFiles
            .filter { mediaFile ->
                val type = mediaFile.type?.lowercase()
                type != null && config.preferredMimeTypes.any { it.lowercase() == type }
            }

        if (preferredMediaFiles.isEmpty()) {
            // Fallback: first file with a supported MIME type, then first file.
            val supported = MediaFile.SUPPORTED_MIME_TYPES.map { it.lowercase() }
            // If no file has a supported type either, the first file is returned, so a non-empty
            // list always yields a file.
            return mediaFiles.firstOrNull { it.type?.lowercase() in supported } ?: mediaFiles.first()
        }

        // Drop media files above the configured max bitrate (when known).
        val withinBitrate = config.maxBitrate?.let { cap ->
            preferredMediaFiles.filter { it.bitrate == null || it.bitrate <= cap }
        } ?: preferredMediaFiles
        // If every preferred file exceeds the cap, the cap is ignored rather than returning
        // nothing.
        val candidates = withinBitrate.ifEmpty { preferredMediaFiles }

        // A missing bitrate counts as 0. For target 1000 with files at 800 and 1500, the distances
        // are 200 and 500, so 800 wins; ties keep the earlier file. Without a target, the file
        // with the largest resolution value wins.
        return config.preferredBitrate?.let { target ->
            candidates.minByOrNull { abs((it.bitrate ?: 0) - target) }
        } ?: candidates.maxByOrNull { it.resolution }
    }

    /**
     * A missing version is accepted; otherwise the string must match exactly, so "3.0" passes but
     * "3" does not.
     */
    private fun isSupportedVersion(version: String?): Boolean {
        if (version == null) return true
        return version in SUPPORTED_VERSIONS
    }

    /**
     * Clearing loading before posting means isLoading() is already false when onAdLoaded runs. The
     * runnable rechecks both cancel and generation, because cancel() or a new load may happen
     * between the post and its execution.
     */
    private fun notifyAdLoaded(listener: BuzzVastPlayerListener, vastAd: VastAd) {
        if (cancelled) {
            loading = false
            return
        }
        loading = false
        val loadGeneration = generation
        mainHandler.post {
            if (!cancelled && loadGeneration == generation) {
                listener.onAdLoaded(vastAd)
            }
        }
    }

    /**
     * Follows the same sequence as notifyAdLoaded, so a load delivers either a success or an
     * error, never both.
     */
    private fun notifyError(listener: BuzzVastPlayerListener, error: BuzzVastPlayerError) {
        if (cancelled) {
            loading = false
            return
        }
        loading = false
        val loadGeneration = generation
        mainHandler.post {
            if (!cancelled && loadGeneration == generation) {
                listener.onAdError(error)
            }
        }
    }

    /**
     * Cancels any in-flight load.
     *
     * Subsequent `onAdLoaded` / `onAdError` callbacks are dropped, and
     * [isLoading] returns `false`.
     */
    fun cancel() {
        // This does not stop fetches already in flight; their callbacks see the flag and stop. If
        // a new load resets the flag, the old callbacks are still dropped by the generation check.
        cancelled = true
        loading = false
    }

    companion object {
        /**
         * Matched as exact strings against the document's version attribute.
         */
        private val SUPPORTED_VERSIONS = setOf("2.0", "3.0", "4.0", "4.1", "4.2", "4.3")
    }

}
