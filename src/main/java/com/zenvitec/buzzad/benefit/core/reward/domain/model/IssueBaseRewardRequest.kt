/*
 * Same inputs as CreateBaseRewardRequest minus transactionId, for issuing base rewards.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain.model

data class IssueBaseRewardRequest(
    val appId: String,
    val publisherUserId: String,
    val adId: String,
    val deviceId: Long,
    val unitId: String,
)
