package com.zenvitec.adhours.splash.security.data.model

import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult
import v7.c_2

/**
 * Both fields are optional because a response may carry either one.
 */
data class IntegrityValidationHttpResponse(
    @c_2("result") val result: Boolean? = null,
    @c_2("error") val error: Error? = null,
) {
    data class Error(
        @c_2("message") val message: String,
        @c_2("code") val code: Int,
        @c_2("type") val type: String
    )

    /**
     * A non-null result wins even if error is also set. With both absent, an Error with all fields
     * null is returned.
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
