/*
 * Immutable value holder for a reward configuration tied to an app id.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.domain.model

data class RewardConfig(
    val appId: String,
    val enabled: Boolean,
    val amount: Int,
    val ended: Boolean,
)
