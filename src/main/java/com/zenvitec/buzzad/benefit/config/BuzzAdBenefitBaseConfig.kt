package com.zenvitec.buzzad.benefit.config

import android.content.Context

/**
 * The SDK config: the app id, the families-policy mode and the configs of the units in use.
 */
open class BuzzAdBenefitBaseConfig(
    val appId: String,
    val isFamiliesPolicyModeEnabled: Boolean,
    private val unitConfigs: List<UnitConfig>,
) {
    val allUnitConfigs: List<UnitConfig>
        get() = unitConfigs

    fun <T : UnitConfig> getUnitConfig(configClass: Class<T>): T? =
        unitConfigs.firstOrNull { configClass.isInstance(it) }?.let { configClass.cast(it) }

    /**
     * Lets every unit start once the SDK is initialized.
     */
    fun invokeOnInitialized(context: Context) {
        unitConfigs.forEach { it.onInitialized(context) }
    }
}
