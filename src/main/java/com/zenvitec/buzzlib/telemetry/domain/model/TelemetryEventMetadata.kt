/*
 * Holds optional context for one telemetry event, plus a mutable map of extra string fields that
 * is read and written by index and exposed only as a read-only copy.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

data class TelemetryEventMetadata(
    val breadcrumb: TelemetryBreadcrumb? = null,
    val outcome: TelemetryOutcome? = null,
    val error: TelemetryErrorContext? = null,
    val networkContext: TelemetryNetworkContext? = null,
    val unitId: String? = null,
) {
    /**
     * Because it is declared in the body, equals, hashCode, toString and copy ignore it.
     */
    private val additionalFields = mutableMapOf<String, String>()

    val allAdditionalFields: Map<String, String>
        get() = additionalFields.toMap()

    operator fun get(key: String): String? = additionalFields[key]

    // A null value removes the field.
    operator fun set(key: String, value: String?) {
        if (value != null) {
            additionalFields[key] = value
        } else {
            additionalFields.remove(key)
        }
    }
}
