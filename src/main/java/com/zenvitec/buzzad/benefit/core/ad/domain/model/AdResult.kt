package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.zenvitec.buzzad.benefit.core.models.Ad
import v7.c_2

/**
 * Both fields are nullable; pagingKey carries the value tagged cursor.
 */
data class AdResult(
    @c_2("ads") val ads: Collection<Ad>?,
    @c_2("cursor") val pagingKey: String?,
)
