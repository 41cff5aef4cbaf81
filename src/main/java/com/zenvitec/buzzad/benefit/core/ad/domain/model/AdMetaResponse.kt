package com.zenvitec.buzzad.benefit.core.ad.domain.model

import v7.c_2

/**
 * Codes mirror AdResponse.ERROR_CODE; keep both enums aligned when adding one.
 */
data class AdMetaResponse(
    @c_2("message") val message: String,
    @c_2("code") val code: Int,
    @c_2("result") val result: AdMetaResult?,
) {
    enum class ERROR_CODE(val value: Int) {
        ERROR_CODE_GOOGLE_AGE_POLICY(1001),
        ERROR_CODE_ABUSE_USER(1002),
        ERROR_CODE_UNIT_ERROR(1003),
    }
}
