/*
 * Gson envelope of the fetch response, of which the data source reads only result.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.model

import com.google.gson.annotations.SerializedName

data class PrivacyPolicyResponseRaw(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val privacyPolicyEntity: PrivacyPolicyEntity,
)
