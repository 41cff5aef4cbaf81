/*
 * Enforces a 24-hour cool-down between switching products, based on per-product enable timestamps
 * and the last enabled product stored in BilliPreference.
 */
package com.zenvitec.adhours.main.sidebar.rewardmode

import com.zenvitec.adhours.common.ZenvitecProductType
import com.zenvitec.adhours.common.config.BilliConfig
import com.zenvitec.adhours.common.preference.BilliPreference

class ZenvitecProductEnableHandler(
    private val preference: BilliPreference,
    private val config: BilliConfig
) {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
     */
    private val reenableIntervalMillis = 24 * 60 * 60 * 1000

    fun canEnableZenvitecProduct(zenvitecProductType: ZenvitecProductType): Boolean {
        // A timestamp of 0 means this type has never been recorded, so it passes.
        if (preference.getZenvitecProductEnabledAt(zenvitecProductType) == 0L
            || preference.getLastEnabledZenvitecProduct() == zenvitecProductType
        ) {
            return true
        }
        val now = System.currentTimeMillis()
        // Every other type must have been enabled more than a day ago. Example: pop enabled 3
        // hours ago blocks the lock screen, while a type never enabled (timestamp 0) always
        // passes.
        return ZenvitecProductType.values().filter { it != zenvitecProductType }.all {
            (now - preference.getZenvitecProductEnabledAt(it)) > reenableIntervalMillis
        }
    }

    fun recordEnableZenvitecProduct(zenvitecProductType: ZenvitecProductType) {
        // Refreshes the timestamp only when it is older than a day, so re-enabling within the
        // window keeps the first time.
        if (System.currentTimeMillis() - preference.getZenvitecProductEnabledAt(zenvitecProductType) > reenableIntervalMillis) {
            preference.setZenvitecProductEnabledAt(zenvitecProductType)
        }
        preference.setLastEnabledZenvitecProduct(zenvitecProductType)
    }
}
