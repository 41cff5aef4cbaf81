/*
 * Result of a conversion call. Every field is nullable with a default, so keys missing from the
 * JSON stay null. The success flag arrives as a string rather than a boolean, and error holds the
 * failure details.
 */
package com.zenvitec.adhours.main.store.pointconversion.naverpay.data.model

import com.google.gson.annotations.SerializedName

data class NaverPayConversionResponse (
    @SerializedName(value = "success") val success: String? = null,
    @SerializedName(value = "provider_history_url") val providerHistoryUrl: String? = null,
    @SerializedName(value = "succeed_message") val succeedMessage: String? = null,
    @SerializedName(value = "error") val error: Error? = null
) {
    data class Error (
        @SerializedName(value = "message") val message: String? = null,
        @SerializedName(value = "type") val type: String? = null,
        @SerializedName(value = "code") val code: String? = null,
    )
}
