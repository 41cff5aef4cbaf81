/*
 * Holds the app and device descriptors attached to each batch; the platform is the constant
 * "android", not a field.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

data class TelemetryBaseMetadata(
    val appId: String,
    val packageName: String,
    val applicationName: String,
    val sdkVersion: String,
    val osVersion: String,
    val deviceModel: String,
    val locale: String,
) {
    companion object {
        const val PLATFORM = "android"
    }
}
