/*
 * Contract for the cash button service. Initialize it with app credentials and an ExchangeWorker,
 * then launch it for an activity and user, and query its initialized and dashboard state.
 */
package com.zenvitec.feature.cashbutton.internal.domain

import android.app.Activity
import android.app.Application

import com.zenvitec.feature.cashbutton.internal.domain.exchange.ExchangeWorker

internal interface CashButtonService {
    suspend fun launch(activity: Activity, userProfile: UserProfile)
    suspend fun rouletteServiceOpen()

    fun isInitialized(): Boolean
    fun isDashboardOpened(): Boolean

    fun initialize(application: Application, cashButtonAppId: String, cashButtonAppSecret: String, exchangeWorker: ExchangeWorker)
}
