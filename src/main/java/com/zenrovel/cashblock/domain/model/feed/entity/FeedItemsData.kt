/*
 * One feed item. creativeData is null by default, and adType and rewardCondition default to
 * UNKNOWN, the same value their from functions give for unknown text.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

data class FeedItemsData(
    val id: String = "",
    val name: String = "",
    val impressionUrls: List<String> = emptyList(),
    val reward: Int = 0,
    val rewardCondition: FeedRewardConditionType = FeedRewardConditionType.UNKNOWN,
    val checkParticipationUrl: String = "",
    val adType: FeedADType = FeedADType.UNKNOWN,
    val creativeData: FeedCreativeData? = null,
    val payload: String = "",
)
