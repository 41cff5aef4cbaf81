/*
 * Maps typed event constants to the lower snake-case strings that BenefitBI receives, and forwards
 * each event with its unit id and attributes.
 */
package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.buzzad.benefit.BenefitBI

/**
 * Sends the native ads' BI events (the native-to-feed overlay's show and click).
 */
object NativeEventTracker {
    enum class EventType {
        NATIVE_TO_FEED_OVERLAY_SHOW,
        NATIVE_TO_FEED_OVERLAY_CLICK,
        ;

        /**
         * The sent value comes from this when, not from the constant's name. Renaming a constant
         * leaves the reported string unchanged, while editing the string changes what is reported.
         */
        override fun toString(): String =
            when (this) {
                NATIVE_TO_FEED_OVERLAY_SHOW -> "native_to_feed_overlay_show"
                NATIVE_TO_FEED_OVERLAY_CLICK -> "native_to_feed_overlay_click"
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
     * trackEvent takes attributes keyed by String, so callers use toString on these keys;
     * NATIVE_TYPE, for example, gives native_type.
     */
    enum class EventAttributeKey {
        OVERLAY_CONTENT_TYPE,
        NATIVE_TYPE,
        ;

        override fun toString(): String =
            when (this) {
                OVERLAY_CONTENT_TYPE -> "overlay_content_type"
                NATIVE_TYPE -> "native_type"
            }
    }

    fun trackEvent(
        unitId: String?,
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any?>?,
    ) {
        BenefitBI.trackEvent(unitId, eventType.toString(), eventName.toString(), attributes)
    }
}
