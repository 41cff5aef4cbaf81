/*
 * Network contract for the feature's two remote calls. One fetches credentials as a
 * GetCredentialsResult, and the other performs an exchange whose outcome is reduced to a success
 * flag.
 */
package com.zenvitec.feature.cashbutton.internal.domain

import com.zenvitec.feature.cashbutton.internal.domain.credentials.GetCredentialsParams
import com.zenvitec.feature.cashbutton.internal.domain.credentials.GetCredentialsResult
import com.zenvitec.feature.cashbutton.internal.domain.exchange.ExchangeParams

internal interface NetworkService {
    suspend fun getCredentials(params: GetCredentialsParams): GetCredentialsResult

    /**
     * @return Returns True when exchange is successful. Otherwise, returns False.
     */
    suspend fun exchange(params: ExchangeParams): Boolean
}
