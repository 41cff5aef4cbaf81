/*
 * Gson models of the entry point response. Every field is nullable, so absent JSON keys arrive as
 * null, and the repository decides which entries to drop.
 */
package com.zenvitec.entrypoint.data.remote.model

import com.google.gson.annotations.SerializedName

data class EntryPointResponse(
    @SerializedName("entry_points") val entryPoints: List<EntryPointDto>? = null,
)

data class EntryPointDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("link") val link: String? = null,
)
