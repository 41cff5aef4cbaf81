/*
 * Result payload of AdMetaResponse; isModifiedIfa is nullable, so an absent key yields null.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class AdMetaResult(
    @SerializedName("total_reward") val totalReward: Int,
    @SerializedName("is_modified_ifa") val isModifiedIfa: Boolean?,
)
