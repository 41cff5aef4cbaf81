/*
 * Builds the parameters for a credentials request from the app id that the context service loads.
 */
package com.zenvitec.feature.cashbutton.internal.domain.credentials

import com.zenvitec.feature.cashbutton.internal.domain.ContextService

internal class GetCredentialsParamsBuilder(
    private val contextService: ContextService,
) {
    /**
     * Calls loadAppId on every build.
     */
    fun build(): GetCredentialsParams {
        return GetCredentialsParams(
            appId = contextService.loadAppId(),
        )
    }
}
