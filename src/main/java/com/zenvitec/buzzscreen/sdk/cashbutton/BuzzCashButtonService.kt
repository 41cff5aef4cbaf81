/*
 * Defines the cash button operations that callers use whether or not the feature module is
 * present; the factory picks the implementation behind it.
 */
package com.zenvitec.buzzscreen.sdk.cashbutton

import androidx.appcompat.app.AppCompatActivity

interface BuzzCashButtonService {
    fun initializeWithRetry(config: BuzzCashButtonConfig)

    fun activate(activity: AppCompatActivity)

    fun activate(
        activity: AppCompatActivity,
        onCompleted: () -> Unit,
    )

    fun rouletteServiceOpen(activity: AppCompatActivity)

    fun isDashboardOpened(): Boolean

    fun isInitialized(): Boolean

    fun isIntegrated(): Boolean
}
