package com.zenrovel.adcash.platform.provider.basement

/**
 * An error that an ad network provider reports: its code and message, whether the network blocked
 * the request or had no ad, and which network (source) gave it.
 */
data class AdsviserError(
    val code: Int,
    val message: String,
    val isBlocked: Boolean = false,
    val isSspNoAD: Boolean = false,
    val adNetwork: String = "",
    val campaignId: String = "",
    val sourceName: String = adNetwork,
    val copyName: String = sourceName,
)
