/*
 * Public entry point for event tracking. It builds one EventTracker through Injection, either
 * passed in directly or made from a Context and BIConfig. Each trackEvent call turns the unit id
 * string into a Long before forwarding it.
 */
package com.zenvitec.buzzlib.insight

import android.content.Context
import com.zenvitec.buzzlib.insight.internal.di.Injection
import com.zenvitec.buzzlib.insight.presentation.EventTracker
import com.zenvitec.buzzlib.logger.BuzzLog

class BI(
    injection: Injection
) {
    private val tracker: EventTracker = injection.buildEventTracker()

    constructor(
        context: Context,
        config: BIConfig
    ) : this(
        Injection(
            context,
            config.instanceName,
            config
        )
    )

    fun trackEvent(unitId: String?, type: String, name: String) {
        tracker.trackEvent(parseUnitId(unitId), type, name)
    }

    fun trackEvent(unitId: String?, type: String, name: String, attributes: Map<String, Any?>) {
        tracker.trackEvent(parseUnitId(unitId), type, name, attributes)
    }

    fun trackEvent(
        unitId: String,
        type: String,
        name: String,
        attributes: Map<String, Any?>,
        createdAt: Long
    ) {
        tracker.trackEvent(parseUnitId(unitId), type, name, attributes, createdAt)
    }

    private fun parseUnitId(unitId: String?): Long? {
        try {
            // A null or empty id gives null without parsing. For example, "123" becomes 123L,
            // while "12a" throws and lands in the catch.
            return if (unitId?.isEmpty() == false) unitId.toLong() else null
        } catch (nfe: NumberFormatException) {
            BuzzLog.e(
                TAG,
                "Unit id must be type of long. wrong unit id: $unitId",
                nfe
            )
        }
        // Reached only after a parse failure, so the bad id is logged and the event is still
        // tracked with a null unit id.
        return null
    }

    companion object {
        private const val TAG = "BI"
    }
}
