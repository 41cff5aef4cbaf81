/*
 * Holds the inputs for creating a base reward, including a transactionId.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain.model

data class CreateBaseRewardRequest(
    val appId: String,
    val publisherUserId: String,
    val adId: String,
    val deviceId: Long,
    val unitId: String,
    val transactionId: String,
)
