/*
 * Decides whether the native-to-hub step may run for a given ad. It runs only when the remote
 * config flag is on, the ad's revenue type is not disabled, and the configured interval has
 * elapsed since the last trigger time kept by the repository. isNativeToHubReady is the entry
 * point. Each time isIntervalPassed returns true it also stores the current time, so a successful
 * readiness check counts as a trigger and starts the next wait.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeToHubRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject

class NativeToHubViewModel {
    companion object {
        private val TAG = NativeToHubViewModel::class.simpleName.toString()
        /**
         * Matched case-insensitively, so "CPI" or "Cpi" is blocked as well.
         */
        private val disabledRevenueTypes = listOf("cpi")
    }

    @Inject
    internal lateinit var dataStore: com.zenvitec.buzzad.benefit.core.io.DataStore

    private val repository by lazy { NativeToHubRepositoryImpl() }

    private val remoteConfig: RemoteConfigRepository = NativeRemoteConfig() // RemoteConfig

    private fun getNativeToHubRepository(): NativeToHubRepositoryImpl = repository

    private suspend fun getIntervalSec() = remoteConfig.getNativeToHubIntervalSec()
    internal suspend fun getNativeToHubRoutePath() = remoteConfig.getNativeToHubRoutePath()
    private suspend fun isEnabled() = remoteConfig.isNativeToHubEnabled()

    private fun saveTriggeredTime(currentTimestamp: Long) {
        getNativeToHubRepository().saveLastTriggeredTimeMillis(currentTimestamp)
    }

    private suspend fun isIntervalPassed(currentTimestamp: Long): Boolean {
        val lastTriggeredTime = getNativeToHubRepository().loadLastTriggeredTimeMillis()
        return when {
            // Zero means no trigger time is stored yet, so the first check passes and records the
            // current time.
            lastTriggeredTime == 0L -> {
                saveTriggeredTime(currentTimestamp)
                true
            }

            // A stored time later than now counts as passed and is overwritten. The wait then
            // restarts from now instead of blocking until the clock catches up.
            lastTriggeredTime > currentTimestamp -> {
                saveTriggeredTime(currentTimestamp)
                true
            }

            else -> {
                val intervalTimeWithMillis = ((getIntervalSec()) * 1000)
                // Example: interval 600 s gives 600000 ms. With last=1000000 and now=1300000,
                // remaining is 300000, so the check returns false and logs 300/600. At
                // now=1600000, remaining is 0, which passes and saves the time.
                val remainingTimeMillis = intervalTimeWithMillis - (currentTimestamp - lastTriggeredTime)

                if (remainingTimeMillis > 0) {
                    BuzzLog.d(
                        TAG,
                        "[NTH] Closed interval NOT passed\n>>> 다시 보이기 까지 남은 시간: ${remainingTimeMillis / 1000} / ${intervalTimeWithMillis / 1000} 초 <<<"
                    )
                    false
                } else {
                    saveTriggeredTime(currentTimestamp)
                    true
                }
            }
        }
    }

    /**
     * NTH 내부적으로 revenueType별 지면 ON/OFF 가능하도록 체킹하는 로직
     */
    private fun isRevenueTypeAllowed(nativeAd: NativeAd): Boolean {
        val revenueType = nativeAd.revenueType
        disabledRevenueTypes.forEach { disabledRevenueType ->
            if (revenueType != null && revenueType.equals(disabledRevenueType, ignoreCase = true)) {
                BuzzLog.d(TAG, "[NTH] Disabled NTH Ads revenue Type : $revenueType")
                return false
            }
        }
        return true
    }

    internal suspend fun isNativeToHubReady(nativeAd: NativeAd): Boolean {
        // The checks run in this order, and the timestamp-writing interval check comes last. A
        // disabled feature or a blocked revenue type therefore never updates the stored trigger
        // time.
        return if (isEnabled()) {
            if (isRevenueTypeAllowed(nativeAd)) {
                val curTimestamp = System.currentTimeMillis()
                isIntervalPassed(curTimestamp)
            } else {
                false
            }
        } else {
            false
        }
    }
}
