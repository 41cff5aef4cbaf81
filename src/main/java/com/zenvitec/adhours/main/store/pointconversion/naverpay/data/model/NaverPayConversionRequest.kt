/*
 * Body of the conversion POST. Gson writes each property under its SerializedName key, so renaming
 * a Kotlin property leaves the JSON keys unchanged.
 */
package com.zenvitec.adhours.main.store.pointconversion.naverpay.data.model

import com.google.gson.annotations.SerializedName

data class NaverPayConversionRequest(
    @SerializedName(value = "request_user_id") val requestUserId: String,
    @SerializedName(value = "using_point") val usingPoint: Int,
    @SerializedName(value = "gudid") val gudid: String,
    @SerializedName(value = "android_device_name") val androidDeviceName: String? = null,
    // 광고 ID
    @SerializedName(value = "advertising_identifier") val advertisingIdentifier: String? = null,
)
