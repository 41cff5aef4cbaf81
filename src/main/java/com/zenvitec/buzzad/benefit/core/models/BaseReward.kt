/*
 * Bundles one reward's amount, event type in two forms, extra data, rewarded resource and nullable
 * transaction id into one data-class value.
 */
package com.zenvitec.buzzad.benefit.core.models

/**
 * Reward
 *
 * @property amount reward amount
 */
data class BaseReward(
    val amount: Int,
    val eventType: Event.Type,
    val eventTypeDeprecated: Int,
    val extra: Map<Any, Any>,
    val resource: Resource,
    val transactionId: String?,
) {
    /**
     * Names what earned the reward by its id and one of five kinds.
     */
    data class Resource(
        val id: String,
        val type: Type,
    ) {
        enum class Type {
            AD,
            ARTICLE,
            PEDOMETER,
            LOTTERY,
            FEED
        }
    }
}
