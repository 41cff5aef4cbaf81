/*
 * A feed participation's description text and the URL to land on, both empty by default.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

data class FeedParticipateData(
    val description: String = "",
    val landingURL: String = "",
)
