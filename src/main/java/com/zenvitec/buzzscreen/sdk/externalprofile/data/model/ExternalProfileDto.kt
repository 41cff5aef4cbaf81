/*
 * Holds the JSON shape of an external profile, mapping snake_case keys to properties through
 * Gson's SerializedName. It also converts itself into the domain ExternalProfile.
 */
package com.zenvitec.buzzscreen.sdk.externalprofile.data.model

import com.zenvitec.buzzscreen.sdk.externalprofile.domain.model.ExternalProfile
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ExternalProfileDto (
    @SerializedName("external_id") val externalId: String,
    @SerializedName("app_key") val appKey: String,
    @SerializedName("extra") val extra: JsonObject
) {
    /**
     * All three fields are copied unchanged. extra keeps the same JsonObject instance, so the DTO
     * and the domain object share it rather than each holding a copy.
     */
    fun transform(): ExternalProfile = ExternalProfile(
        externalId = externalId,
        appKey = appKey,
        extra = extra
    )
}
