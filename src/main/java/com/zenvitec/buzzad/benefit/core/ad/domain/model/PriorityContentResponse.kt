package com.zenvitec.buzzad.benefit.core.ad.domain.model

import v7.c_2

/**
 * All five fields are non-null Strings, unlike the nullable fields of AdResult.
 */
data class PriorityContentResponse(
    @c_2("cursor")
    val cursor: String,
    @c_2("description")
    val description: String,
    @c_2("image_url")
    val imageUrl: String,
    @c_2("deeplink")
    val deeplink: String,
    @c_2("content_type")
    val contentType: String
)
