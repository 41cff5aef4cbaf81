/*
 * Sends interstitial show and click analytics to BenefitBI under one unit id. Each call takes a
 * type and a name. The pair is looked up in a fixed dictionary, and that entry's class id and
 * version are merged into the caller's attributes before sending. Enum toString overrides supply
 * the lowercase strings that go on the wire.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.bi

import com.zenvitec.buzzad.benefit.BenefitBI

internal class BuzzInterstitialEventTracker(private val unitId: String) {
    /**
     * Dictionary key; as a data class it compares by type and name, so a freshly built instance
     * finds the stored entry.
     */
    data class EventClass(val eventType: EventType, val eventName: EventName)

    data class EventClassInfo(val uuid: String, val version: Int)

    enum class EventType {
        INTERSTITIAL_SHOW,
        INTERSTITIAL_CLICK,
        ;

        override fun toString(): String =
            when (this) {
                INTERSTITIAL_SHOW -> "interstitial_show"
                INTERSTITIAL_CLICK -> "interstitial_click"
            }
    }

    enum class EventName {
        FEED_ENTRY,
        ;

        override fun toString(): String =
            when (this) {
                FEED_ENTRY -> "feed_entry"
            }
    }

    /**
     * Maps each known type and name pair to its registered class id and version. Every current
     * EventType with FEED_ENTRY has an entry here.
     */
    private val eventClassDictionary: Map<EventClass, EventClassInfo> = mapOf(
        // 인터스티셜 점프스크린 "인터스티셜_노출" 이벤트
        EventClass(
            EventType.INTERSTITIAL_SHOW,
            EventName.FEED_ENTRY,
        ) to EventClassInfo("20c495dc-e9bb-428c-888c-80a836f94797", 1),

        // 인터스티셜 점프스크린 "인터스티셜_클릭" 이벤트
        EventClass(
            EventType.INTERSTITIAL_CLICK,
            EventName.FEED_ENTRY,
        ) to EventClassInfo("46230a10-a768-4cec-a944-f41a093b38de", 1),
    )

    internal enum class EventAttributeKey {
        EVENT_CLASS_ID,
        EVENT_CLASS_VERSION,
        ;

        override fun toString(): String =
            when (this) {
                EVENT_CLASS_ID -> "event_class_id"
                EVENT_CLASS_VERSION -> "event_class_version"
            }
    }

    fun getEventClassDictionary(): Map<EventClass, EventClassInfo> = eventClassDictionary

    /**
     * Copies the caller's attributes, then adds event_class_id and event_class_version,
     * overwriting any caller keys with those names. It returns null only when the result would be
     * empty. With the present enums every pair is in the dictionary, so the two keys are always
     * added and the result is never null.
     */
    private fun buildAttributes(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?,
    ): Map<String, Any>? {
        val eventMap = mutableMapOf<String, Any>()
        if (attributes != null) {
            eventMap.putAll(attributes)
        }
        eventClassDictionary[EventClass(eventType, eventName)]?.let {
            eventMap[EventAttributeKey.EVENT_CLASS_ID.toString()] = it.uuid
            eventMap[EventAttributeKey.EVENT_CLASS_VERSION.toString()] = it.version
        }

        return if (eventMap.isNotEmpty()) {
            eventMap
        } else {
            null
        }
    }

    /**
     * Shortcut for events that have no extra attributes.
     */
    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
    ) {
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?,
    ) {
        // Each event carries this tracker's unitId alongside the lowercase type and name strings.
        BenefitBI.trackEvent(
            unitId,
            eventType.toString(),
            eventName.toString(),
            buildAttributes(eventType, eventName, attributes),
        )
    }
}
