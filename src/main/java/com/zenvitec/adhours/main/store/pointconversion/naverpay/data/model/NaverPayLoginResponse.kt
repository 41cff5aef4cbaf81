/*
 * Reply to the login request: a loginUrl, or on failure an error with message, type and code. Both
 * are nullable, so callers must handle either one being absent.
 */
package com.zenvitec.adhours.main.store.pointconversion.naverpay.data.model

import com.google.gson.annotations.SerializedName

data class NaverPayLoginResponse (
    @SerializedName(value = "login_url") val loginUrl: String? = null,
    @SerializedName(value = "error") val error: Error? = null
) {
    data class Error (
        @SerializedName(value = "message") val message: String? = null,
        @SerializedName(value = "type") val type: String? = null,
        @SerializedName(value = "code") val code: String? = null,
    )
}
