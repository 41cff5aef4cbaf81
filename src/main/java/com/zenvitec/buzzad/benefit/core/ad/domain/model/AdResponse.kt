package com.zenvitec.buzzad.benefit.core.ad.domain.model

import v7.c_2

data class AdResponse(
    @c_2("message") val message: String,
    @c_2("code") val code: Int,
    @c_2("result") val result: AdResult?,
) {
    /**
     * Mirrors AdMetaResponse.ERROR_CODE; compare with value, since ordinals start at zero.
     */
    enum class ERROR_CODE(val value: Int) {
        ERROR_CODE_GOOGLE_AGE_POLICY(1001),
        ERROR_CODE_ABUSE_USER(1002),
        ERROR_CODE_UNIT_ERROR(1003),
    }
}
