package com.zenvitec.buzzad.benefit.core.ad.domain.model

import v7.c_2

/**
 * isModifiedIfa is nullable, so absence differs from false.
 */
data class AdMetaResult(
    @c_2("total_reward") val totalReward: Int,
    @c_2("is_modified_ifa") val isModifiedIfa: Boolean?,
)
