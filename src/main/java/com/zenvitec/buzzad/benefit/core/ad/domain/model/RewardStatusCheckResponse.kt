package com.zenvitec.buzzad.benefit.core.ad.domain.model

import v7.c_2

/**
 * The property result is tagged reward_status, not result as elsewhere.
 */
data class RewardStatusCheckResponse(
    @c_2("reward_status")
    val result: RewardStatus
) {
    /**
     * Each constant has a lowercase snake_case tag; keep tags unique.
     */
    enum class RewardStatus {
        @c_2("receivable")
        RECEIVABLE,

        @c_2("not_requested")
        NOT_REQUESTED,

        @c_2("already_received")
        ALREADY_RECEIVED,

        @c_2("exhausted")
        EXHAUSTED,

        @c_2("invalid")
        INVALID,

        @c_2("pending")
        PENDING,

        @c_2("success")
        SUCCESS,

        @c_2("fail")
        FAIL,

        @c_2("not_issued")
        NOT_ISSUED,
    }
}
