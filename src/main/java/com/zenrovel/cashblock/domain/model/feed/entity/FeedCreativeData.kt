/*
 * The creative of a feed ad: its texts, click, icon and image URLs, width and height, and whether
 * clickURL is a deep link.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

data class FeedCreativeData(
    val title: String = "",
    val description: String = "",
    val clickURL: String = "",
    val callToAction: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val iconURL: String = "",
    val imageURL: String = "",
    val isDeeplink: Boolean = false,
)
