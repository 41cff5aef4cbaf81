package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzlib.insight.NetworkBlocker

/**
 * Holds back BI events while the families policy restricts the current user.
 */
class BIFamiliesPolicyNetworkBlocker(
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) : NetworkBlocker {
    override fun isBlocked(): Boolean = isRestrictedByFamiliesPolicyUseCase()
}
