/*
 * Gson fills these two properties from the snake_case success message and history URL fields of
 * the server's reply.
 */
package com.zenvitec.adhours.main.store.pointconversion.data.model

import com.google.gson.annotations.SerializedName

data class PointConversionResultResponse(
    @SerializedName("succeed_message") val succeedMessage: String,
    @SerializedName("provider_history_url") val providerHistoryUrl: String
)
