/*
 * Initializes the cash button service. Credentials are fetched through GetCredentialsUseCase on a
 * background dispatcher, checked, then passed with an ExchangeWorker to
 * CashButtonService.initialize on Main. The ExchangeWorker bridges the service's callback-style
 * exchange requests to the suspending ExchangeUseCase, running the work off the main thread and
 * reporting the result back on Main. Credential and exchange parameters are built from the same
 * ContextService. Exchanges are refused until the service reports itself initialized.
 */
package com.zenvitec.feature.cashbutton.internal.domain

import android.app.Application

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.feature.cashbutton.internal.domain.credentials.GetCredentialsParamsBuilder
import com.zenvitec.feature.cashbutton.internal.domain.credentials.GetCredentialsResult
import com.zenvitec.feature.cashbutton.internal.domain.credentials.GetCredentialsUseCase
import com.zenvitec.feature.cashbutton.internal.domain.exchange.ExchangeParamsBuilder
import com.zenvitec.feature.cashbutton.internal.domain.exchange.ExchangeUseCase
import com.zenvitec.feature.cashbutton.internal.domain.exchange.ExchangeWorker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import javax.inject.Inject

internal class InitializeUseCase @Inject constructor(
    private val cashButtonService: CashButtonService,
    private val getCredentialsUseCase: GetCredentialsUseCase,
    private val exchangeUseCase: ExchangeUseCase,
) {
    companion object {
        private const val TAG = "InitializeUseCase"
    }

    /**
     * @return True when initialized successfully.
     */
    suspend operator fun invoke(
        application: Application,
        contextService: ContextService,
    ): Boolean = withContext(Dispatchers.Main) {
        // Filled inside the Default-dispatcher block below; both stay null when the credentials
        // result is anything other than Success.
        var appId: String? = null
        var secret: String? = null
        withContext(Dispatchers.Default) {
            when (val result = getCredentials(context = contextService)) {
                is GetCredentialsResult.Success -> {
                    appId = result.appId
                    secret = result.appSecret
                }
                else -> {
                    BuzzLog.e(TAG, "getCredentials() is failed: $result")
                }
            }
        }

        // An empty string is rejected just like null. A Success carrying an empty appId or secret
        // therefore still returns false without calling initialize.
        if (appId.isNullOrEmpty() || secret.isNullOrEmpty()) {
            BuzzLog.e(TAG, "BuzzCashButton can't be initialized. The credentials are invalid")
            return@withContext false
        } else {
            BuzzLog.d(TAG, "appId: $appId")
        }
        // Success is judged by the service's own isInitialized after initialize returns, not
        // merely by the absence of an exception; any thrown Exception is logged and mapped to
        // false.
        try {
            initializeBuzzCashButton(
                application,
                appId = appId!!,
                secret = secret!!,
                contextService = contextService,
            )
            cashButtonService.isInitialized()
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to initialize BuzzCashButton", e)
            false
        }
    }

    /**
     * Delegates straight to the service and never starts initialization itself.
     */
    fun isInitialized(): Boolean = cashButtonService.isInitialized()

    private fun initializeBuzzCashButton(
        application: Application,
        appId: String,
        secret: String,
        contextService: ContextService,
    ) {
        // Each exchange call starts a new Main-dispatcher coroutine in a fresh, unparented
        // CoroutineScope. The caller returns immediately, and onSuccess or onFailed runs later on
        // the main thread once the exchange finishes.
        val exchangeWorker = object : ExchangeWorker {
            override fun exchange(transactionId: String, onSuccess: () -> Unit, onFailed: () -> Unit) {
                CoroutineScope(context = Dispatchers.Main).launch {
                    val success = withContext(Dispatchers.Default) {
                        // The named argument context matches only the private suspend exchange
                        // below, not this override, so this runs the use case on Default.
                        exchange(transactionId = transactionId, context = contextService)
                    }
                    if (success) {
                        onSuccess()
                    } else {
                        onFailed()
                    }
                }
            }
        }

        cashButtonService.initialize(
            application,
            cashButtonAppId = appId,
            cashButtonAppSecret = secret,
            exchangeWorker = exchangeWorker,
        )
    }

    private suspend fun exchange(transactionId: String, context: ContextService): Boolean {
        // Handles exchange requests that arrive before initialization completes or after it
        // failed; returning false makes the worker call onFailed.
        if (!cashButtonService.isInitialized()) {
            BuzzLog.e(TAG, "BuzzCashButton is not initialized")
            return false
        }
        return exchangeUseCase.invoke(
            params = ExchangeParamsBuilder(transactionId = transactionId, contextService = context).build(),
        )
    }

    /**
     * Parameters are rebuilt from the ContextService on every call rather than cached.
     */
    private suspend fun getCredentials(context: ContextService): GetCredentialsResult = getCredentialsUseCase.invoke(
        params = GetCredentialsParamsBuilder(contextService = context).build(),
    )
}
