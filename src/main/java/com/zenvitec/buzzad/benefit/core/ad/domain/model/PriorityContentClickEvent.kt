/*
 * Maps a click payload string to an overlay click or close event.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

enum class PriorityContentClickEvent(val payload: String) {
    NATIVE_OVERLAY_CLICK("click"),
    NATIVE_OVERLAY_CLOSE("close");

    companion object {
        /**
         * Scans values in order; a null or unknown payload, such as "tap", returns null.
         */
        fun fromPayload(payload: String?): PriorityContentClickEvent? {
            return values().firstOrNull { it.payload == payload }
        }
    }
}
