/*
 * The loaded ad's title, description, cta and icon URL, as the domain layer holds them.
 */
package com.zenvitec.lib.covi.internal.domain.model

data class VideoAd(
    val title: String,
    val description: String,
    val cta: String,
    val iconUrl: String
)
