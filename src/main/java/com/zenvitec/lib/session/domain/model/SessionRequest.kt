/*
 * Holds the fields sent to request a session: six required strings plus many optional ones that
 * default to null, with isValid checking only the required six.
 */
package com.zenvitec.lib.session.domain.model

data class SessionRequest(
    val appId: String,
    val adId: String,
    val userId: String,
    val deviceName: String,
    val resolution: String,
    val locale: String,
    val ifv: String? = null,
    val appVersion: Int? = null,
    val birthday: String? = null,
    val birthYear: Int? = null,
    val carrier: String? = null,
    val sdkVersion: Int? = null,
    val hmac: String? = null,
    val serialNumber: String? = null,
    val gender: String? = null,
    val packageName: String? = null,
    val isInBatteryOptimizations: Boolean? = null,
    val isBackgroundRestricted: Boolean? = null,
    val hasOverlayPermission: Boolean? = null,
) {
    /**
     * Returns false if any of the six non-null strings is empty; a blank value such as a single
     * space still passes, and the nullable fields are never checked.
     */
    fun isValid(): Boolean {
        return appId.isNotEmpty() &&
            adId.isNotEmpty() &&
            userId.isNotEmpty() &&
            deviceName.isNotEmpty() &&
            resolution.isNotEmpty() &&
            locale.isNotEmpty()
    }
}
