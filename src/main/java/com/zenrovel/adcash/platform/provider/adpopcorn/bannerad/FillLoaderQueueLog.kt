/*
 * Builds a log line naming the device's Android API level and one banner property, for messages
 * logged while the queue is filled.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad

import android.os.Build
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerProperty

private class FillLoaderQueueLog(private val bannerProperty: AdsviserBannerProperty) : () -> String {
    override fun invoke(): String {
        return "init::fillLoaderQueue API(${Build.VERSION.SDK_INT}) Pass -> # $bannerProperty # "
    }
}
