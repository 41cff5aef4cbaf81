/*
 * Gson model of the init reply: a result code, its message, and the device record.
 */
package com.zenvitec.buzzscreen.sdk.device.data.model

import com.google.gson.annotations.SerializedName

data class InitDeviceResponse(
    @SerializedName("code") val resultCode: Int,
    @SerializedName("msg") val resultMessage: String,
    @SerializedName("device") val device: DeviceEntity
)
