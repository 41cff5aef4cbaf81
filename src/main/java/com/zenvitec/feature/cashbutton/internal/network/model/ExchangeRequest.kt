/*
 * Gson body of the exchange POST; app, unit and device IDs are sent as JSON numbers, the rest as
 * strings.
 */
package com.zenvitec.feature.cashbutton.internal.network.model

import com.google.gson.annotations.SerializedName

internal data class ExchangeRequest(
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("app_id")
    val appId: Long,
    @SerializedName("unit_id")
    val unitId: Long,
    @SerializedName("puid")
    val puid: String,
    @SerializedName("ifa")
    val ifa: String,
    @SerializedName("device_id")
    val deviceId: Long,
)
