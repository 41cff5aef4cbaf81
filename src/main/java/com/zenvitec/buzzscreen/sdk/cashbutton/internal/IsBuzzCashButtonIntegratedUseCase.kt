/*
 * Reports whether the cash button feature module is on the classpath by trying to load two of its
 * classes, logging and returning false if either is missing.
 */
package com.zenvitec.buzzscreen.sdk.cashbutton.internal

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.feature.cashbutton.BuildConfig
import com.zenvitec.feature.cashbutton.BuzzCashButton

/**
 * Returns true if buzz-cashbutton module is integrated
 */
internal class IsBuzzCashButtonIntegratedUseCase {
    operator fun invoke(): Boolean =
        try {
            Class.forName(BuildConfig::class.java.name)
            Class.forName(BuzzCashButton::class.java.name)
            true
        } catch (e: NoClassDefFoundError) {
            BuzzLog.d(TAG, "BuzzCashButton is not integrated")
            false
        } catch (e: ClassNotFoundException) {
            BuzzLog.d(TAG, "BuzzCashButton is not integrated")
            false
        }

    companion object {
        private const val TAG = "BuzzCashButtonChecker"
    }
}
