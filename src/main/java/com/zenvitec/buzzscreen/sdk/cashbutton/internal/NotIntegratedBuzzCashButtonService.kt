/*
 * Implements the cash button service as no-ops for when the feature module is absent, logging most
 * calls and returning false from every status query. It can be created through its injectable
 * constructor as well as by the factory.
 */
package com.zenvitec.buzzscreen.sdk.cashbutton.internal

import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzscreen.sdk.cashbutton.BuzzCashButtonConfig
import com.zenvitec.buzzscreen.sdk.cashbutton.BuzzCashButtonService
import javax.inject.Inject

internal class NotIntegratedBuzzCashButtonService
    @Inject
    constructor() : BuzzCashButtonService {
        override fun initializeWithRetry(config: BuzzCashButtonConfig) {
            // This call logs at error level, while the other calls log at debug level.
            BuzzLog.e(TAG, "initializeWithRetry() is called, but do nothing because buzz-cashbutton module is not integrated.")
        }

        override fun activate(activity: AppCompatActivity) {
            BuzzLog.d(TAG, "activate() is called, but do nothing because buzz-cashbutton module is not integrated.")
        }

        override fun activate(
            activity: AppCompatActivity,
            onCompleted: () -> Unit,
        ) {
            BuzzLog.d(TAG, "activate() is called, but do nothing because buzz-cashbutton module is not integrated.")
            // The callback still runs, at once and on the calling thread, so callers waiting for
            // completion can continue.
            onCompleted.invoke()
        }

        override fun rouletteServiceOpen(activity: AppCompatActivity) {
            BuzzLog.d(TAG, "rouletteServiceOpen() is called, but do nothing because buzz-cashbutton module is not integrated.")
        }

        override fun isDashboardOpened(): Boolean {
            BuzzLog.d(TAG, "isDashboardOpened() is called, but do nothing because buzz-cashbutton module is not integrated.")
            return false
        }

        // Returns false without logging, as isIntegrated below does.
        override fun isInitialized(): Boolean = false

        override fun isIntegrated(): Boolean = false

        companion object {
            private const val TAG = "NotIntdBzCashButtonSvc"
        }
    }
