/*
 * One set of feed items with its cursor; the defaults are an empty cursor and an empty list.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

data class FeedData(
    val cursor: String = "",
    val items: List<FeedItemsData> = emptyList(),
)
