/*
 * Gson model of the app ID and secret inside a credentials reply.
 */
package com.zenvitec.feature.cashbutton.internal.network.model

import com.google.gson.annotations.SerializedName

internal data class BuzzCashButtonCredentialResponseData(
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("app_secret")
    val appSecret: String? = null,
) {
    /**
     * A null or empty value in either field makes the pair unusable.
     */
    fun isInvalid(): Boolean = appId.isNullOrEmpty() || appSecret.isNullOrEmpty()
}
