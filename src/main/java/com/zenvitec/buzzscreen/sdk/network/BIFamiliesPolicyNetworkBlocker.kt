/*
 * Lets the insight network layer ask whether requests are blocked, answering with a fresh
 * families-policy restriction check on every isBlocked call.
 */
package com.zenvitec.buzzscreen.sdk.network

import com.zenvitec.buzzlib.insight.NetworkBlocker
import com.zenvitec.buzzscreen.sdk.policy.IsRestrictedByFamiliesPolicyUseCase

internal class BIFamiliesPolicyNetworkBlocker(
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) : NetworkBlocker {
    override fun isBlocked(): Boolean {
        return isRestrictedByFamiliesPolicyUseCase()
    }
}
