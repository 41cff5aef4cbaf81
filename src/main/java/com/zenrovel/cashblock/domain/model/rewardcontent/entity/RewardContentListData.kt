/*
 * One reward content entry; amount and pubDate are kept as text, not as numbers or dates.
 */
package com.zenrovel.cashblock.domain.model.rewardcontent.entity

data class RewardContentListData(
    val rcId: String = "",
    val title: String = "",
    val link: String = "",
    val image: String = "",
    val amount: String = "",
    val author: String = "",
    val pubDate: String = "",
)
