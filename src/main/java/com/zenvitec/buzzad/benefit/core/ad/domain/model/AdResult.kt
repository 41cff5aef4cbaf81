/*
 * One page of ads from a reply; the JSON key cursor is read into pagingKey, and both fields may be
 * null.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.google.gson.annotations.SerializedName

data class AdResult(
    @SerializedName("ads") val ads: Collection<Ad>?,
    @SerializedName("cursor") val pagingKey: String?,
)
