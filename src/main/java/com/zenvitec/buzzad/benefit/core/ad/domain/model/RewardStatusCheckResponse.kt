/*
 * Gson model of a reward status reply; the JSON key reward_status is read into result as a
 * RewardStatus constant.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class RewardStatusCheckResponse(
    @SerializedName("reward_status")
    val result: RewardStatus
) {
    /**
     * Each constant is matched by its lowercase SerializedName, so "not_issued" becomes
     * NOT_ISSUED; a string matching no name gives null.
     */
    enum class RewardStatus {
        @SerializedName("receivable")
        RECEIVABLE,

        @SerializedName("not_requested")
        NOT_REQUESTED,

        @SerializedName("already_received")
        ALREADY_RECEIVED,

        @SerializedName("exhausted")
        EXHAUSTED,

        @SerializedName("invalid")
        INVALID,

        @SerializedName("pending")
        PENDING,

        @SerializedName("success")
        SUCCESS,

        @SerializedName("fail")
        FAIL,

        @SerializedName("not_issued")
        NOT_ISSUED,
    }
}
