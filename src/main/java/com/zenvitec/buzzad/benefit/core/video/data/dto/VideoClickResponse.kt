/*
 * Gson-mapped body of the video click call; fetch treats a null postbackUrl as a rejection and
 * then reads code to pick the error.
 */
package com.zenvitec.buzzad.benefit.core.video.data.dto

import com.google.gson.annotations.SerializedName

data class VideoClickResponse(
    @SerializedName("postback_url") val postbackUrl: String?,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("msg") val message: String?,
)
