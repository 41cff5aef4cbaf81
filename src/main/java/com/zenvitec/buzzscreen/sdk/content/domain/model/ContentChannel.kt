/*
 * Holds one content channel's id, name, category and icon URL as plain values.
 */
package com.zenvitec.buzzscreen.sdk.content.domain.model

data class ContentChannel(
    val id: String,
    val name: String,
    val category: String,
    val iconUrl: String
)
