/*
 * Keeps one shared BehaviorProperty for the process and fills it from the host application.
 * retrieveProperties reads the version code, version name and package name, maps the host-type and
 * market-type metadata strings through their from functions, then writes all five values in one
 * updateProperty call.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.app.Application
import com.zenrovel.cashblock.domain.basement.block.BlockConfigType
import com.zenrovel.cashblock.domain.support.extension.hostAppVersionCode
import com.zenrovel.cashblock.domain.support.extension.hostAppVersionName
import com.zenrovel.cashblock.domain.support.extension.hostPackageName
import com.zenrovel.cashblock.domain.support.extension.metaString
import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    /**
     * Created on first access, then reused by every caller, including the start-up provider.
     */
    val pixel: Pixelog by lazy { Pixelog("Business:Data:Behavior") }

    val property = BehaviorProperty()

    fun retrieveProperties(application: Application) {
        runCatching {
            val hostAppVersionCode = application.hostAppVersionCode
            val hostAppVersionName = application.hostAppVersionName
            val hostPackageName = application.hostPackageName

            // LIVE is used only when metaString or BehaviorHostType.from yields null; the market
            // type below falls back to GOOGLE the same way.
            val hostType = application.metaString(BlockConfigType.CONFIG_HOST_TYPE.value)
                ?.let { BehaviorHostType.from(it) }
                ?: BehaviorHostType.LIVE

            val marketType = application.metaString(BlockConfigType.CONFIG_MARKET_TYPE.value)
                ?.let { BehaviorMarketType.from(it) }
                ?: BehaviorMarketType.GOOGLE

            property.updateProperty(
                appHostType = hostType,
                appMarketType = marketType,
                appVersionCode = hostAppVersionCode,
                appVersionName = hostAppVersionName,
                appPackageName = hostPackageName
            )
        }.onFailure {
            // Any failure while reading is logged and swallowed before updateProperty runs, so
            // property keeps its placeholder values such as "0" and LIVE.
            pixel.error(it, "Business:Data:Behavior:Basement::Settings")
        }
    }
}
