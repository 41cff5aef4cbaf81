package com.zenvitec.buzzbenefit.flexad

import com.google.gson.annotations.SerializedName

// ─── API 응답 모델 (snake_case → SerializedName) ───

data class FlexAdApiResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("result") val result: FlexAdApiResult? = null,
)
