/*
 * Gson-mapped validation response that transform() turns into the domain
 * IntegrityValidationResult.
 */
package com.zenvitec.adhours.splash.security.data.model

import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult
import com.google.gson.annotations.SerializedName

data class IntegrityValidationHttpResponse(
    @SerializedName("result") val result: Boolean? = null,
    @SerializedName("error") val error: Error? = null,
) {
    data class Error(
        @SerializedName("message") val message: String,
        @SerializedName("code") val code: Int,
        @SerializedName("type") val type: String
    )

    /**
     * A non-null result wins even when an error is also present, so {"result":false} gives
     * Success(false). When result is missing, an Error is built, and all its fields are null if
     * error is also missing.
     */
    fun transform(): IntegrityValidationResult {
        return if (result != null) {
            IntegrityValidationResult.Success(result)
        } else {
            IntegrityValidationResult.Error(
                error?.message,
                error?.code,
                error?.type
            )
        }
    }
}
