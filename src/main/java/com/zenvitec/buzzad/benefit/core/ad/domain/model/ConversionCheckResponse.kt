/*
 * Gson model whose only field, result, is a Boolean read from the JSON key result.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class ConversionCheckResponse(
    @SerializedName("result")
    val result: Boolean
)
