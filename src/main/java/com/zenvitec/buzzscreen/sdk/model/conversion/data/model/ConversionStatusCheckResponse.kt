/*
 * Maps the status-check JSON: Gson reads reward_status into result and picks the enum constant
 * whose @SerializedName equals the string.
 */
package com.zenvitec.buzzscreen.sdk.model.conversion.data.model

import com.google.gson.annotations.SerializedName

data class ConversionStatusCheckResponse(
    @SerializedName("reward_status")
    val result: RewardStatus
) {
    /**
     * Parsing matches the annotation strings, so renaming a constant leaves the wire format
     * unchanged.
     */
    enum class RewardStatus {
        @SerializedName("receivable") RECEIVABLE,

        @SerializedName("not_requested") NOT_REQUESTED,

        @SerializedName("already_received") ALREADY_RECEIVED,

        @SerializedName("exhausted") EXHAUSTED,

        @SerializedName("invalid") INVALID,

        @SerializedName("pending") PENDING,

        @SerializedName("success") SUCCESS,

        @SerializedName("fail") FAIL,

        @SerializedName("not_issued") NOT_ISSUED,
    }
}
