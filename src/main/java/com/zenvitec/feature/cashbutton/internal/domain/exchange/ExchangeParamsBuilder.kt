/*
 * Combines a caller-supplied transaction ID with app, unit, user, ifa and device values read from
 * ContextService into one ExchangeParams.
 */
package com.zenvitec.feature.cashbutton.internal.domain.exchange

import com.zenvitec.feature.cashbutton.internal.domain.ContextService

class ExchangeParamsBuilder(
    private val transactionId: String,
    private val contextService: ContextService
) {
    /**
     * Each call re-reads all five values from ContextService; nothing is cached.
     */
    fun build(): ExchangeParams {
        return ExchangeParams(
            transactionId = transactionId,
            appId = contextService.loadAppId(),
            unitId = contextService.loadUnitId(),
            userId = contextService.loadUserId(),
            ifa = contextService.loadIfa(),
            deviceId = contextService.loadDeviceId(),
        )
    }
}
