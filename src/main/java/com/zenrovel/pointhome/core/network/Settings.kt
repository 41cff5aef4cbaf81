/*
 * Fills the shared BehaviorProperty from the host application: its version code, version name and
 * package name, plus an environment read from manifest metadata.
 */
package com.zenrovel.pointhome.core.network

import android.app.Application
import com.zenrovel.adcash.ADCashSDK
import com.zenrovel.pointhome.core.utils.metaDataValue
import com.zenrovel.pointhome.core.utils.partnerAppPackageName
import com.zenrovel.pointhome.core.utils.partnerAppVersionCode
import com.zenrovel.pointhome.core.utils.partnerAppVersionName

internal object Settings {
    val property: BehaviorProperty = BehaviorProperty()

    fun retrieveProperties(application: Application) {
        val versionCode = application.partnerAppVersionCode()
        val versionName = application.partnerAppVersionName()
        val packageName = application.partnerAppPackageName()
        val configEnvironment = application.metaDataValue(BuildType.CONFIG_ENVIRONMENT.value)
        // Only when the metadata key is present is the ADCash SDK asked to retrieve its own
        // properties; an unrecognised value, or no value, falls back to LIVE.
        val behaviorEnvironment = if (configEnvironment != null) {
            ADCashSDK.Builder.externalRetrieveProperties(application)
            BehaviorEnvironmentType.from(configEnvironment) ?: BehaviorEnvironmentType.LIVE
        } else {
            BehaviorEnvironmentType.LIVE
        }
        property.updateProperty(behaviorEnvironment, versionCode, versionName, packageName)
    }
}
