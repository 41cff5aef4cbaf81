/*
 * Immutable bundle of identifiers that ExchangeUseCase hands to NetworkService.exchange.
 */
package com.zenvitec.feature.cashbutton.internal.domain.exchange

data class ExchangeParams(
    val transactionId: String,
    val appId: String,
    val unitId: String,
    val userId: String,
    val ifa: String,
    val deviceId: String,
)
