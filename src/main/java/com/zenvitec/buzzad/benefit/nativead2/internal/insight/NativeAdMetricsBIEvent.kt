/*
 * Turns a NativeAdMetrics snapshot into a flat attribute map and hands it to BenefitBI.trackEvent
 * under the native_insight type and the user_behavior name. The map carries a fixed event class id
 * and version, the totals, and allocation, impression and click counts for each cost model in a
 * fixed list. Models missing from the metrics maps are sent as 0.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.insight

import com.zenvitec.buzzad.benefit.BenefitBI

internal object NativeAdMetricsBIEvent {
    /**
     * Only one event class is registered, and its uuid and version are sent as event_class_id and
     * event_class_version.
     */
    private val eventClassInfos: Map<EventClass, EventClassInfo> =
        mapOf(
            EventClass(EventType.NATIVE_INSIGHT, EventName.USER_BEHAVIOR) to
                EventClassInfo(
                    uuid = "1f407f55-6366-4ba5-b9e3-f8bef8fdc079",
                    version = 1,
                ),
        )

    /**
     * Each name here produces three keys, so the map always holds 15 per-model entries, even when
     * every count is zero.
     */
    private val costModels: List<String> = listOf("cpm", "cpc", "cpa", "cpv", "cpy")

    /**
     * toString returns the wire key, and trackEvent and the attribute map use that key.
     */
    enum class EventType(private val key: String) {
        NATIVE_INSIGHT("native_insight"),
        ;

        override fun toString() = key
    }

    enum class EventName(private val key: String) {
        USER_BEHAVIOR("user_behavior"),
        ;

        override fun toString() = key
    }

    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        ;

        override fun toString() = key
    }

    data class EventClassInfo(
        val uuid: String,
        val version: Int,
    )

    data class EventClass(
        val eventType: EventType,
        val eventName: EventName,
    )

    /**
     * The unit id comes from the argument, not from metrics.unitId, and it is not placed among the
     * attributes.
     */
    fun trackEvent(
        unitId: String,
        metrics: NativeAdMetrics,
    ) {
        val attributes = metrics.buildEventAttributes()
        BenefitBI.trackEvent(
            unitId,
            EventType.NATIVE_INSIGHT.toString(),
            EventName.USER_BEHAVIOR.toString(),
            attributes,
        )
    }

    /**
     * The lookup key matches the only registered entry, so the id and version are non-null here. A
     * missing entry would send null values rather than fail.
     */
    private fun NativeAdMetrics.buildEventAttributes(): Map<String, Any?> {
        val eventClassInfo =
            eventClassInfos[
                EventClass(
                    EventType.NATIVE_INSIGHT,
                    EventName.USER_BEHAVIOR,
                ),
            ]
        val metrics =
            mutableMapOf(
                EventAttributeKey.EVENT_CLASS_ID.toString() to eventClassInfo?.uuid,
                EventAttributeKey.EVENT_CLASS_VERSION.toString() to eventClassInfo?.version,
                // 건수
                "collection_duration_days" to this.collectionDurationDays,
                "native_ad_request_count" to this.requestCount,
                "native_ad_allocation_count" to this.allocationCount,
                "native_ad_impression_count" to this.impressionCount,
                "native_ad_click_count" to this.clickCount,
            )

        // 요금 모델별 건수
        costModels.forEach { costModel ->
            metrics["native_ad_allocation_count_$costModel"] = allocationCountByType[costModel] ?: 0
            metrics["native_ad_impression_count_$costModel"] = impressionCountByType[costModel] ?: 0
            metrics["native_ad_click_count_$costModel"] = clickCountByType[costModel] ?: 0
        }

        return metrics
    }
}
