/*
 * Copies settings kept in BilliPreference into the app and the BuzzScreen SDK once, guarded by
 * sharedPrefVersion. migrate runs the copy only when the stored version is 0, then marks the
 * version as 1 so that later calls do nothing.
 */
package com.zenvitec.adhours.common

import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.util.TimeUtil
import com.zenvitec.buzzscreen.sdk.BuzzScreen

class BilliMigrationManager(val app: BilliApp, private val billiPreference: BilliPreference) {
    fun getCurrentPrefVersion(): Int {
        return billiPreference.sharedPrefVersion
    }

    fun migrate() {
        val currentPrefVersion = getCurrentPrefVersion()

        if (currentPrefVersion < 1) {
            when (currentPrefVersion) {
                0 -> {
                    migratePrefToBS()
                }
                else -> {
                    // do nothing
                }
            }

            // Reached for any version below 1, including negative values that skip the copy, so
            // migration is not attempted again.
            setPrefVersionUpToDate()
        }
    }

    fun migrateEnableLock() {
        if (billiPreference.isLockEnabled) {
            app.activateLock {
                // do nothing
            }
        }
    }

    fun migrateDeactivateUntilReboot() {
        if (billiPreference.deactivateUntilReboot) {
            BuzzScreen.getInstance().deactivateUntilReboot()
        }
    }

    fun migrateEnableLockTime() {
        val diff = (billiPreference.enableLockTime - TimeUtil.getCurrentTimestamp())

        // The remaining snooze is clamped at zero. With enableLockTime 1000 and a current time of
        // 940 it snoozes 60, and a time already in the past gives 0.
        BuzzScreen.getInstance().snooze(if (diff > 0) diff else 0)
    }

    fun migratePrefToBS() {
        migrateUserProfile()
        migrateEnableLock()
        migrateEnableLockTime()
        migrateDeactivateUntilReboot()
    }

    fun setPrefVersionUpToDate() {
        billiPreference.sharedPrefVersion = 1
    }

    fun migrateUserProfile() {
        app.setBSUserProfile()
    }
}
