/*
 * One news article as received. Every field, pubDate included, is kept as text and empty by
 * default, and rcID identifies the article.
 */
package com.zenrovel.cashblock.domain.model.news.entity

data class NewsMainData(
    val rcID: String = "",
    val title: String = "",
    val description: String = "",
    val content: String = "",
    val imageUrl: String = "",
    val linkUrl: String = "",
    val iconUrl: String = "",
    val category: String = "",
    val author: String = "",
    val pubDate: String = "",
)
