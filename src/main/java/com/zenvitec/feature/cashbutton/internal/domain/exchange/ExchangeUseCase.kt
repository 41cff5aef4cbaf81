/*
 * Thin suspend wrapper that forwards ExchangeParams to NetworkService.exchange and returns its
 * Boolean result unchanged.
 */
package com.zenvitec.feature.cashbutton.internal.domain.exchange

import com.zenvitec.feature.cashbutton.internal.domain.NetworkService
import javax.inject.Inject

internal class ExchangeUseCase @Inject constructor(private val networkService: NetworkService) {
    suspend operator fun invoke(params: ExchangeParams): Boolean = networkService.exchange(params)
}
