/*
 * Fires the cash button service's roulette open call from an activity without making the caller
 * wait for it.
 */
package com.zenvitec.feature.cashbutton.internal.domain

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class RouletteServiceOpenUseCase @Inject constructor(
    private val cashButtonService: CashButtonService
) {
    operator fun invoke(activity: AppCompatActivity) {
        // The coroutine is cancelled if the activity is destroyed before the call finishes.
        activity.lifecycleScope.launch {
            cashButtonService.rouletteServiceOpen()
        }
    }
}
