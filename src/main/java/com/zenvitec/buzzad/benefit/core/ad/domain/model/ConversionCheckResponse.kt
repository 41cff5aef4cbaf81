package com.zenvitec.buzzad.benefit.core.ad.domain.model

import v7.c_2

/**
 * Only a non-null result flag, with no message or code, unlike AdResponse.
 */
data class ConversionCheckResponse(
    @c_2("result")
    val result: Boolean
)
