/*
 * Fetches credentials by passing the given parameters straight to the network service and
 * returning its result unchanged.
 */
package com.zenvitec.feature.cashbutton.internal.domain.credentials

import com.zenvitec.feature.cashbutton.internal.domain.NetworkService
import javax.inject.Inject

internal class GetCredentialsUseCase @Inject constructor(
    private val networkService: NetworkService
) {
    suspend operator fun invoke(params: GetCredentialsParams): GetCredentialsResult =
        networkService.getCredentials(params)
}
