/*
 * Gson wrapper for the "rewards" JSON array, read into a list of BaseRewardData.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain.model

import com.google.gson.annotations.SerializedName

data class IssueBaseRewardResponse(
    @SerializedName("rewards")
    val rewards: List<BaseRewardData>,
)
