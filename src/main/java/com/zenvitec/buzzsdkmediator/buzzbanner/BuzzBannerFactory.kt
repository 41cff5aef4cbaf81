/*
 * Picks the banner implementation at each call: IntegratedBuzzBanner when the BuzzBanner classes
 * load, UnintegratedBuzzBanner otherwise, and logs which one it chose.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import com.zenvitec.buzzlib.logger.BuzzLog

class BuzzBannerFactory {
    companion object {
        const val TAG = "BuzzBannerFactory"

        fun create(): BuzzBannerWrapper {
            return if (BuzzBannerWrapper.isIntegrated()) {
                BuzzLog.d(TAG, "BuzzBanner is integrated.")
                IntegratedBuzzBanner()
            } else {
                BuzzLog.d(TAG, "BuzzBanner is NOT integrated.")
                UnintegratedBuzzBanner()
            }
        }
    }
}
