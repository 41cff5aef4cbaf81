/*
 * Gson model of one translation whose three strings the mapper copies unchanged into
 * PrivacyPolicyTranslation.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.model

import com.google.gson.annotations.SerializedName

data class PrivacyPolicyTranslationEntity(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("consent")
    val consent: String,
)
