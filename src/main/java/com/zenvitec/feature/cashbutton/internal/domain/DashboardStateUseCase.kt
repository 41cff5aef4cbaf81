/*
 * Exposes only the service's dashboard-opened flag, delegating the check straight to
 * CashButtonService.
 */
package com.zenvitec.feature.cashbutton.internal.domain

import javax.inject.Inject

internal class DashboardStateUseCase @Inject constructor(
    private val cashButtonService: CashButtonService,
) {
    fun isDashboardOpened(): Boolean = cashButtonService.isDashboardOpened()
}
