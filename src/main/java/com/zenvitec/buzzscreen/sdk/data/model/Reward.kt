/*
 * Models a reward parsed by Gson and works out how much of it can still be claimed, based on its
 * status and a local rewarded flag.
 */
package com.zenvitec.buzzscreen.sdk.data.model

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("extra")
    val extra: Map<String, String>,
    @SerializedName("issue_method")
    val issueMethod: String,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("status_check_url")
    val statusCheckUrl: String,
    @SerializedName("ttl")
    val ttl: Int
) {
    // Local flag, not part of equals/hashCode; set once the reward has been granted
    private var rewarded = false

    fun markAsRewarded() {
        rewarded = true
    }

    /**
     * The rewarded flag is checked first: with amount 50 and a null status this returns 50, and
     * after markAsRewarded it returns 0.
     */
    fun getReceivableAmount(): Int {
        return when {
            rewarded -> 0
            isReceivable -> amount
            else -> 0
        }
    }

    /**
     * A missing or unknown status counts as receivable, so only ALREADY_RECEIVED blocks the
     * amount.
     */
    val isReceivable: Boolean
        get() = status == Status.RECEIVABLE || status == Status.UNKNOWN || status == null

    enum class Status {
        @SerializedName("receivable")
        RECEIVABLE,
        @SerializedName("already_received")
        ALREADY_RECEIVED,
        @SerializedName("unknown")
        UNKNOWN
    }
}
