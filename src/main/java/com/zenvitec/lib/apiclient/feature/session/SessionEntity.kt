/*
 * Gson-mapped session response body; all fields are nullable, so absent JSON keys leave them null.
 */
package com.zenvitec.lib.apiclient.feature.session

import com.google.gson.annotations.SerializedName

data class SessionEntity(
    @SerializedName("session_key") val sessionKey: String? = null,
    @SerializedName("device_id") val deviceId: Long? = null,
    @SerializedName("is_new_device") val isNewDevice: Boolean? = null
)
