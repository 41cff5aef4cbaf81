package com.zenrovel.cashblock.domain.model.publisher.entity

/**
 * The app key pair a publisher's initialisation hands back; code -1 until an answer is read.
 */
data class PublisherData(
    val code: Int = -1,
    val appID: String = "",
    val appSecret: String = "",
    val retryHours: Int = 0,
)
