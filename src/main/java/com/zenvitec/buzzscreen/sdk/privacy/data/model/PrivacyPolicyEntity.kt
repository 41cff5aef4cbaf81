/*
 * Gson model of the policy's result object, where the translations map is nullable because the
 * field may be missing.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.model

import com.google.gson.annotations.SerializedName

data class PrivacyPolicyEntity(
    @SerializedName("isRequired")
    val isRequired: Boolean,
    @SerializedName("translations")
    val privacyPolicyTranslations: Map<String, PrivacyPolicyTranslationEntity>?,
)
