/*
 * Reply to the login check: a string success flag, naverPayUserId, a success message and an error
 * block. Since every field has a default, even an empty JSON object decodes without failing.
 */
package com.zenvitec.adhours.main.store.pointconversion.naverpay.data.model

import com.google.gson.annotations.SerializedName

data class NaverPayValidateLoginResponse (
    @SerializedName(value = "success") val success: String? = null,
    @SerializedName(value = "naverpay_user_id") val naverPayUserId: String? = null,
    @SerializedName(value = "succeed_message") val succeedMessage: String? = null,
    @SerializedName(value = "error") val error: Error? = null
) {
    /**
     * This nested Error is its own type, separate from the same-shaped Error classes in the other
     * responses, so the three cannot be passed in place of one another.
     */
    data class Error (
        @SerializedName(value = "message") val message: String? = null,
        @SerializedName(value = "type") val type: String? = null,
        @SerializedName(value = "code") val code: String? = null,
    )
}
