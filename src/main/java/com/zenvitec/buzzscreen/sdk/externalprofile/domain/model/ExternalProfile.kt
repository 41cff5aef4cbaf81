/*
 * Holds an external profile's ID, app key and extra JSON fields.
 */
package com.zenvitec.buzzscreen.sdk.externalprofile.domain.model

import com.google.gson.JsonObject

data class ExternalProfile(
    val externalId: String,
    val appKey: String,
    val extra: JsonObject,
)
