/*
 * Chooses the cash button implementation at build time, based on whether the feature module's
 * classes can be loaded at runtime.
 */
package com.zenvitec.buzzscreen.sdk.cashbutton

import com.zenvitec.buzzscreen.sdk.cashbutton.internal.IntegratedBuzzCashButtonService
import com.zenvitec.buzzscreen.sdk.cashbutton.internal.IsBuzzCashButtonIntegratedUseCase
import com.zenvitec.buzzscreen.sdk.cashbutton.internal.NotIntegratedBuzzCashButtonService

class BuzzCashButtonServiceFactory {
    private val isBuzzCashButtonIntegratedUseCase =
        IsBuzzCashButtonIntegratedUseCase()

    fun build(): BuzzCashButtonService {
        // The class check runs again on each build call, and each call returns a new instance.
        return if (isBuzzCashButtonIntegratedUseCase.invoke()) {
            IntegratedBuzzCashButtonService()
        } else {
            NotIntegratedBuzzCashButtonService()
        }
    }
}
