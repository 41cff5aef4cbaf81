/*
 * Sends ad analytics events to BenefitBI under one event type, each built from a shared base map
 * (app id, session id, timestamp, platform, experiments as JSON) plus fields for that event.
 * Mutable state links the calls: an impression records a time that a later click turns into
 * time_to_click, a refresh show stamps a time read by refresh click, and a video start stamps a
 * time read by video complete. Impressions, clicks and rewards are sent once per ad id for the
 * tracker's lifetime, and session start only once. resetVastState must run between VAST ads so
 * playback-end reporting and the video timings start fresh.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.zenvitec.buzzad.benefit.BenefitBI
import com.google.gson.Gson

import java.util.UUID

internal class FlexAdEventTracker(
    private val unitId: String,
    private val appId: String,
) {
    /**
     * Read on every event and serialized to JSON at that moment, so a change affects only events
     * sent afterwards.
     */
    internal var experiments: Map<String, String> = emptyMap()

    /**
     * Random per tracker instance and sent as flexad_session_id on every event, tying all events
     * from this instance together.
     */
    val sessionId: String = UUID.randomUUID().toString()

    // State tracking
    private var videoStartTimeMs: Long = 0
    /**
     * Zero until trackRefreshShow runs; trackRefreshClick treats zero as no prior show.
     */
    private var refreshShownAtMs: Long = 0
    /**
     * Counts only first impressions of distinct ad ids, so repeated impressions of the same ad
     * never advance it.
     */
    private var impressionCount = 0
    private var sessionStarted = false
    /**
     * Set from outside; when it is zero or negative, flexad_video_start leaves out video_duration.
     */
    var currentVastDurationMs: Long = 0
    /**
     * True only until the first allocation event is sent; every later allocation is reported as a
     * refill.
     */
    private var initialAllocation = true
    /**
     * Keeps notifyPlaybackEnded to one completion event per VAST ad; only resetVastState clears
     * it.
     */
    private var playbackEndedReported = false

    // Deduplication sets
    private val impressedAdIds = mutableSetOf<String>()
    /**
     * These sets are never cleared, so an ad id that has been clicked or rewarded once is skipped
     * for the rest of this tracker's life.
     */
    private val clickedAdIds = mutableSetOf<String>()
    private val rewardedAdIds = mutableSetOf<String>()
    /**
     * Holds the time of each ad's first impression for computing time_to_click.
     */
    private val impressionTimesMs = mutableMapOf<String, Long>()

    // ──────────────────────────────────────────────────────────────
    // 1. flexad_ad_allocated
    // ──────────────────────────────────────────────────────────────
    fun trackAdAllocated(
        targetFillCount: Int,
        actualFillCount: Int,
        adList: List<FlexAd>,
    ) {
        val params = buildCommonParams()
        params["target_fill_count"] = targetFillCount
        params["actual_fill_count"] = actualFillCount
        // Read before initialAllocation is flipped below, so the first call reports false and all
        // later calls true.
        params["is_refill"] = !initialAllocation
        params["ad_list"] =
            adList.map { ad ->
                mapOf(
                    "ad_id" to ad.adId,
                    "ad_type" to ad.adType,
                    "priority" to ad.priority,
                    "is_rewarded" to ad.isRewarded,
                )
            }
        BenefitBI.trackEvent(unitId, EVENT_TYPE, "flexad_ad_allocated", params)
        initialAllocation = false
    }

    // ──────────────────────────────────────────────────────────────
    // 2. flexad_ad_impression
    // Fired once per ad (deduplicated).
    // ──────────────────────────────────────────────────────────────
    fun trackAdImpression(ad: FlexAd) {
        // Set.add returns false when the id is already present, which makes a repeat impression a
        // no-op with no count or time update.
        if (!impressedAdIds.add(ad.adId)) return
        // Gives the pool position: the third distinct ad impressed reports position_in_pool 3.
        impressionCount++
        impressionTimesMs[ad.adId] = System.currentTimeMillis()

        val params = buildCommonParams()
        params["ad_id"] = ad.adId
        params["ad_type"] = ad.adType
        params["priority"] = ad.priority
        params["position_in_pool"] = impressionCount
        params["is_rewarded"] = ad.isRewarded

        BenefitBI.trackEvent(unitId, EVENT_TYPE, "flexad_ad_impression", params)
    }

    // ──────────────────────────────────────────────────────────────
    // 3. flexad_ad_click
    // Fired once per ad (deduplicated).
    // ──────────────────────────────────────────────────────────────
    fun trackAdClickIfNeeded(ad: FlexAd) {
        if (!clickedAdIds.add(ad.adId)) return
        // A click with no recorded impression reports time_to_click 0; for example an impression
        // at 10000 ms and a click at 13500 ms gives 3500.
        val impressionTime = impressionTimesMs[ad.adId]
        val elapsed =
            if (impressionTime != null && impressionTime > 0) {
                System.currentTimeMillis() - impressionTime
            } else {
                0L
            }

        val params = buildCommonParams()
        params["ad_id"] = ad.adId
        params["ad_type"] = ad.adType
        params["priority"] = ad.priority
        params["time_to_click"] = elapsed

        BenefitBI.trackEvent(unitId, EVENT_TYPE, "flexad_ad_click", params)
    }

    // ──────────────────────────────────────────────────────────────
    // 4. flexad_ad_reward
    // Fired once per ad (deduplicated).
    // ──────────────────────────────────────────────────────────────
    fun trackAdRewardIfNeeded(
        ad: FlexAd,
        rewardAmount: Int,
    ) {
        if (!rewardedAdIds.add(ad.adId)) return
        val params = buildCommonParams()
        params["ad_id"] = ad.adId
        params["ad_type"] = ad.adType
        params["priority"] = ad.priority
        params["reward_amount"] = rewardAmount

        BenefitBI.trackEvent(unitId, EVENT_TYPE, "flexad_ad_reward", params)
    }

    // ──────────────────────────────────────────────────────────────
    // 5. flexad_hub_entry_click
    // ──────────────────────────────────────────────────────────────
    fun trackHubEntryClick(clickType: String) {
        val params = buildCommonParams()
        params["hub_entry_click_type"] = clickType
        BenefitBI.trackEvent(unitId, EVENT_TYPE, "flexad_hub_entry_click", params)
    }

    // ──────────────────────────────────────────────────────────────
    // 6. flexad_hub_entry_show
    // ──────────────────────────────────────────────────────────────
    fun trackHubEntryShow() {
        BenefitBI.trackEvent(unitId, EVENT_TYPE, "flexad_hub_entry_show", buildCommonParams())
    }

    // ──────────────────────────────────────────────────────────────
    // 7. flexad_refresh_click
    // ──────────────────────────────────────────────────────────────
    fun trackRefreshClick(ad: FlexAd) {
        // Without a prior refresh show the time_since_refresh_show field is omitted rather than
        // sent as zero.
        val timeSinceRefresh =
            if (refreshShownAtMs > 0) {
                System.currentTimeMillis() - refreshShownAtMs
            } else {
                null
            }
        val params = buildCommonParams()
        params["current_ad_id"] = ad.adId
        params["current_ad_type"] = ad.adType
        params["current_ad_priority"] = ad.priority
        if (timeSinceRefresh != null) {
            params["time_since_refresh_show"] = timeSinceRefresh
        }

        BenefitBI.trackEvent(unitId, EVENT_TYPE, "flexad_refresh_click", params)
    }

    // ──────────────────────────────────────────────────────────────
    // 8. flexad_refresh_show
    // ──────────────────────────────────────────────────────────────
    fun trackRefreshShow(
        ad: FlexAd,
        refreshDelaySetting: Int,
    ) {
        // Stamped before the event so a following trackRefreshClick measures from this show.
        refreshShownAtMs = System.currentTimeMillis()
        val params = buildCommonParams()
        params["current_ad_id"] = ad.adId
        params["current_ad_type"] = ad.adType
        params["current_ad_priority"] = ad.priority
        params["refresh_delay_setting"] = refreshDelaySetting
        BenefitBI.trackEvent(unitId, EVENT_TYPE, "flexad_refresh_show", params)
    }

    // ──────────────────────────────────────────────────────────────
    // 9. flexad_session_start
    // Fired only once per tracker instance.
    // ──────────────────────────────────────────────────────────────
    fun trackSessionStartIfNeeded() {
        // Flag is set before sending, so even repeated calls produce at most one session start per
        // instance.
        if (sessionStarted) return
        sessionStarted = true
        BenefitBI.trackEvent(unitId, EVENT_TYPE, "flexad_session_start", buildCommonParams())
    }

    // ──────────────────────────────────────────────────────────────
    // 10. flexad_video_start
    // ──────────────────────────────────────────────────────────────
    fun trackVideoStart(adId: String) {
        // Overwrites any earlier start, so a completion measures from the most recent video start.
        videoStartTimeMs = System.currentTimeMillis()
        val params = buildCommonParams()
        params["ad_id"] = adId
        if (currentVastDurationMs > 0) {
            params["video_duration"] = currentVastDurationMs
        }
        BenefitBI.trackEvent(unitId, EVENT_TYPE, "flexad_video_start", params)
    }

    /**
     * Only the first call per VAST cycle emits a completion; trackVideoComplete called directly
     * has no such guard and sends every time.
     */
    fun notifyPlaybackEnded(adId: String) {
        if (playbackEndedReported) return
        playbackEndedReported = true
        trackVideoComplete(adId, REASON_PLAYBACK_ENDED)
    }

    // ──────────────────────────────────────────────────────────────
    // 11. flexad_video_complete
    // ──────────────────────────────────────────────────────────────
    fun trackVideoComplete(
        adId: String,
        reason: String,
    ) {
        // Video started at 20000 ms and completed at 35000 ms gives 15000; with no start since the
        // last reset the field is left out.
        val watchDuration = if (videoStartTimeMs > 0) System.currentTimeMillis() - videoStartTimeMs else null
        val params = buildCommonParams()
        params["ad_id"] = adId
        params["reason"] = reason
        if (watchDuration != null) {
            params["actual_watch_duration"] = watchDuration
        }
        BenefitBI.trackEvent(unitId, EVENT_TYPE, "flexad_video_complete", params)
    }

    /**
     * Clears all three VAST values so the next ad neither inherits a stale start time or duration
     * nor finds playback-end already reported.
     */
    fun resetVastState() {
        playbackEndedReported = false
        videoStartTimeMs = 0
        currentVastDurationMs = 0
    }

    // ──────────────────────────────────────────────────────────────
    // Internal helpers
    // ──────────────────────────────────────────────────────────────
    private fun buildCommonParams(): MutableMap<String, Any> {
        // A fresh map per call, so event-specific fields added by callers never leak into other
        // events.
        val params = mutableMapOf<String, Any>()
        params["app_id"] = appId
        params["flexad_session_id"] = sessionId
        params["timestamp"] = System.currentTimeMillis()
        params["platform"] = "aos"
        // A new Gson instance serializes the current experiments map on each event.
        params["experiments"] = Gson().toJson(experiments)
        return params
    }

    private companion object {
        const val EVENT_TYPE = "flexad"

        // VAST completion reason constants
        const val REASON_PLAYBACK_ENDED = "playback_ended"
        const val REASON_REWARD_REACHED = "reward_reached"
    }
}
