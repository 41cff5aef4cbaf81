/*
 * Holds one unit's counters of native ad requests, allocations, impressions and clicks, plus
 * per-type maps, all serialized under snake_case keys through Gson annotations. Two derived
 * properties report how many days collection spans and whether the snapshot is due to be sent.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.insight

import kotlin.math.max
import com.google.gson.annotations.SerializedName

internal data class NativeAdMetrics(
    @SerializedName("unit_id") val unitId: String = "",
    @SerializedName("collection_start_time") val collectionStartTime: Long = System.currentTimeMillis(),
    @SerializedName("request_count") var requestCount: Int = 0,
    @SerializedName("allocation_count") var allocationCount: Int = 0,
    @SerializedName("impression_count") var impressionCount: Int = 0,
    @SerializedName("click_count") var clickCount: Int = 0,
    @SerializedName("allocation_count_by_type") var allocationCountByType: MutableMap<String, Int> = mutableMapOf(),
    @SerializedName("impression_count_by_type") var impressionCountByType: MutableMap<String, Int> = mutableMapOf(),
    @SerializedName("click_count_by_type") var clickCountByType: MutableMap<String, Int> = mutableMapOf(),
) {
    /**
     * Counts whole elapsed 24-hour periods plus one, never below 1; for example, a start 30 hours
     * ago gives 30/24 = 1, and adding one makes 2.
     */
    val collectionDurationDays: Int
        get() = max(1, ((System.currentTimeMillis() - collectionStartTime) / (1000 * 60 * 60 * 24)).toInt() + 1)

    // 일이 변경되었을 때만 전송
    val shouldSend: Boolean
        get() {
            // 1건도 할당이 없는 경우 스킵
            if (allocationCount <= 0) return false

            // Both values are day numbers since the epoch in UTC. Sending becomes due once the
            // clock passes a UTC midnight after the start, even if only minutes have gone by.
            val previousDay = collectionStartTime / (1000 * 60 * 60 * 24)
            val nowDay = System.currentTimeMillis() / (1000 * 60 * 60 * 24)
            return previousDay < nowDay
        }
}
