/*
 * Gson model of the exchange reply, with every field nullable.
 */
package com.zenvitec.feature.cashbutton.internal.network.model

import com.google.gson.annotations.SerializedName

internal data class ExchangeResponse(
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("result_code")
    val resultCode: String? = null,
    @SerializedName("message")
    val message: String? = null
) {
    /**
     * Fails unless resultCode is "success" and a transactionId came back; a success code without
     * an ID still fails.
     */
    fun isFailed(): Boolean =
        resultCode != ResultCode.SUCCESS.value || transactionId == null
}
