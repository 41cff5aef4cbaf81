/*
 * The counts of each unit are kept as one Gson JSON string in a private preferences file, with the
 * unit id as the key. Each record call reads the unit's counts, changes them and writes them back
 * under the object's lock. sendIfNeeded walks every key, hands each due unit's counts to
 * NativeAdMetricsBIEvent and deletes the key, so the next record for that unit starts from empty
 * counts. Record and send calls made before initialize return without doing anything.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.insight

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Counts native ad requests, allocations, impressions and clicks per unit, keeps the counts in
 * preferences across launches, and sends each unit's counts once a day has passed since their
 * collection started. Until initialize is called nothing is counted.
 */
internal object NativeAdMetricsRecorder {
    /**
     * sendIfNeeded reads every key in this file as a unit id.
     */
    private const val PREFERENCES_NAME = "buzz_native_ad_metrics"
    /**
     * Key used in the by-type maps when the revenue type is null.
     */
    private const val UNKNOWN_TYPE = "unknown"

    private val gson = Gson()
    /**
     * Null until initialize; every read and write returns early while it is null.
     */
    private var preferences: SharedPreferences? = null

    @JvmStatic
    fun initialize(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Sends the counts of every unit that is due and starts a new collection for it.
     */
    @JvmStatic
    @Synchronized
    fun sendIfNeeded() {
        val preferences = preferences ?: return
        preferences.all.keys.forEach { unitId ->
            val metrics = read(preferences, unitId)
            // NativeAdMetrics decides when a unit is due; a unit that is not due keeps its counts.
            if (metrics.shouldSend) {
                NativeAdMetricsBIEvent.trackEvent(unitId, metrics)
                // With the key gone, the next update for this unit reads nothing and starts from a
                // fresh NativeAdMetrics.
                preferences.edit().remove(unitId).apply()
            }
        }
    }

    /**
     * The count is added as given, so requests of 3 and then 2 ads raise requestCount by 5.
     */
    fun recordRequest(
        placementId: String,
        count: Int,
    ) = update(placementId) { requestCount += count }

    fun recordAllocation(
        placementId: String,
        revenueType: String?,
    ) = update(placementId) {
        allocationCount++
        allocationCountByType.increment(revenueType)
    }

    fun recordImpression(
        placementId: String,
        revenueType: String?,
    ) = update(placementId) {
        impressionCount++
        impressionCountByType.increment(revenueType)
    }

    fun recordClick(
        placementId: String,
        revenueType: String?,
    ) = update(placementId) {
        clickCount++
        clickCountByType.increment(revenueType)
    }

    /**
     * Uses the same lock as sendIfNeeded, so a read, change and write cannot interleave with
     * sending and deleting the same unit.
     */
    @Synchronized
    private fun update(
        unitId: String,
        change: NativeAdMetrics.() -> Unit,
    ) {
        val preferences = preferences ?: return
        val metrics = read(preferences, unitId)
        metrics.change()
        // apply writes to disk later, but the in-memory preferences change at once, so the next
        // read sees this change.
        preferences.edit().putString(unitId, gson.toJson(metrics)).apply()
    }

    private fun read(
        preferences: SharedPreferences,
        unitId: String,
    ): NativeAdMetrics {
        val json = preferences.getString(unitId, null) ?: return NativeAdMetrics(unitId = unitId)
        return try {
            // A null result or malformed JSON both start the unit over with fresh counts, and the
            // stored counts are dropped.
            gson.fromJson(json, NativeAdMetrics::class.java) ?: NativeAdMetrics(unitId = unitId)
        } catch (e: JsonSyntaxException) {
            NativeAdMetrics(unitId = unitId)
        }
    }

    private fun MutableMap<String, Int>.increment(revenueType: String?) {
        // Lower-casing lets "CPC" and "cpc" share one entry.
        val key = revenueType?.lowercase() ?: UNKNOWN_TYPE
        // An absent key counts as 0, so the first event of a type stores 1.
        this[key] = (this[key] ?: 0) + 1
    }
}
