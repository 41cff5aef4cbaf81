/*
 * Gson model of the credentials reply; every field is nullable, so a reply missing any key still
 * parses.
 */
package com.zenvitec.feature.cashbutton.internal.network.model

import com.google.gson.annotations.SerializedName

internal data class BuzzCashButtonCredentialResponse(
    @SerializedName("result_code")
    val resultCode: String? = null,
    @SerializedName("data")
    val data: BuzzCashButtonCredentialResponseData? = null,
    @SerializedName("message")
    val message: String? = null
) {
    /**
     * Anything but exactly "success", including a null resultCode, counts as failed.
     */
    fun isFailed(): Boolean = resultCode != ResultCode.SUCCESS.value
}
