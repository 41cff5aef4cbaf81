package com.zenvitec.buzzscreen.sdk.data.model

import v7.c_2

data class Reward(
    @c_2("amount")
    val amount: Int,
    @c_2("extra")
    val extra: Map<String, String>,
    @c_2("issue_method")
    val issueMethod: String,
    @c_2("status")
    val status: Status?,
    @c_2("status_check_url")
    val statusCheckUrl: String,
    @c_2("ttl")
    val ttl: Int
) {
    // Local flag, not part of equals/hashCode; set once the reward has been granted
    private var rewarded = false

    fun markAsRewarded() {
        rewarded = true
    }

    /**
     * Once marked as rewarded this returns 0 whatever the status: amount 100 with RECEIVABLE gives
     * 100, then 0.
     */
    fun getReceivableAmount(): Int {
        return when {
            rewarded -> 0
            isReceivable -> amount
            else -> 0
        }
    }

    /**
     * Null and UNKNOWN count as receivable; only ALREADY_RECEIVED does not.
     */
    val isReceivable: Boolean
        get() = status == Status.RECEIVABLE || status == Status.UNKNOWN || status == null

    enum class Status {
        @c_2("receivable")
        RECEIVABLE,
        @c_2("already_received")
        ALREADY_RECEIVED,
        @c_2("unknown")
        UNKNOWN
    }
}
