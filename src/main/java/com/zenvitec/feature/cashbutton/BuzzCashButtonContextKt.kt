/*
 * Wraps a public BuzzCashButtonContext as the internal ContextService by forwarding each call when
 * it is made, so nothing is cached. JvmName sets the Java class name for these functions.
 */
@file:JvmName("BuzzCashButtonContextKt")

package com.zenvitec.feature.cashbutton

import com.zenvitec.feature.cashbutton.internal.domain.ContextService

internal fun BuzzCashButtonContext.convertToContextService(): ContextService {
    // Each override uses the labeled this to reach the wrapped receiver; an unlabeled this would
    // mean the anonymous object itself and recurse endlessly.
    return object : ContextService {
        override fun loadAppId(): String {
            return this@convertToContextService.loadAppId()
        }

        override fun loadUserId(): String {
            return this@convertToContextService.loadUserId()
        }

        override fun loadIfa(): String {
            return this@convertToContextService.loadIfa()
        }

        override fun loadUnitId(): String {
            return this@convertToContextService.loadUnitId()
        }

        override fun loadDeviceId(): String {
            return this@convertToContextService.loadDeviceId()
        }
    }
}
