/*
 * Callback-style contract for running an exchange by transaction ID.
 */
package com.zenvitec.feature.cashbutton.internal.domain.exchange

interface ExchangeWorker {
    fun exchange(
        transactionId: String,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
    )
}
