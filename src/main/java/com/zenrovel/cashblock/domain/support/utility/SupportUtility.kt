/*
 * Exposes host-app flags and identity values read from a Context. Each property is computed on
 * first access and then cached for the life of the instance. The flags come from the keys in
 * BlockConfigType, and the name, package and version come from Context extension properties.
 */
package com.zenrovel.cashblock.domain.support.utility

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockConfigType
import com.zenrovel.cashblock.domain.support.extension.hostAppName
import com.zenrovel.cashblock.domain.support.extension.hostAppVersionCode
import com.zenrovel.cashblock.domain.support.extension.hostAppVersionName
import com.zenrovel.cashblock.domain.support.extension.hostPackageName
import com.zenrovel.cashblock.domain.support.extension.metaBoolean
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

class SupportUtility private constructor(private val context: Context) {
    /**
     * The private constructor is handed to the holder, so callers obtain instances only through
     * the companion.
     */
    companion object : SingletonContextHolder<SupportUtility>(::SupportUtility)

    /**
     * A missing or null lookup result becomes false, as it does for allowMaintenance.
     */
    val allowDeveloper: Boolean by lazy { context.metaBoolean(BlockConfigType.CONFIG_DEVELOPER.value) ?: false }

    val allowMaintenance: Boolean by lazy { context.metaBoolean(BlockConfigType.CONFIG_MAINTENANCE.value) ?: false }

    val appVersionCode: String by lazy { context.hostAppVersionCode }

    val appVersionName: String by lazy { context.hostAppVersionName }

    val appName: String by lazy { context.hostAppName }

    val appPackageName: String by lazy { context.hostPackageName }
}
