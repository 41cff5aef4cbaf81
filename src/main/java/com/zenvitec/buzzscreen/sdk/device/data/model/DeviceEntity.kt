/*
 * Gson model of the device object in the init reply, holding its numeric id.
 */
package com.zenvitec.buzzscreen.sdk.device.data.model

import com.google.gson.annotations.SerializedName

data class DeviceEntity(
    @SerializedName("id") val id: Int
)
