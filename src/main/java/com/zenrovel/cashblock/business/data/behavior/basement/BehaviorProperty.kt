/*
 * Describes the device, the SDK build and the host app. The constructor fields are fixed when the
 * instance is made and read the Android build constants at that moment. The host-app fields start
 * at placeholder values and have private setters, so outside code can change them only through
 * updateProperty.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.os.Build

data class BehaviorProperty(
    val osName: String = "android",
    val osVersionCode: String = Build.VERSION.SDK_INT.toString(),
    val deviceModel: String = "${Build.MODEL}:${Build.MANUFACTURER}",
    val sdkVersionCode: String = "43",
    val sdkVersionName: String = "2.1.0.23",
    val sdkUnitName: String = "cashblock",
    val isDeveloperMode: Boolean = false,
    val isMaintenanceMode: Boolean = false,
) {
    var appVersionCode: String = "0"
        private set

    var appVersionName: String = "0"
        private set

    var appPackageName: String = ""
        private set

    var appHostType: BehaviorHostType = BehaviorHostType.LIVE
        private set

    var appMarketType: BehaviorMarketType = BehaviorMarketType.GOOGLE
        private set

    fun updateProperty(
        appHostType: BehaviorHostType? = null,
        appMarketType: BehaviorMarketType? = null,
        appVersionCode: String? = null,
        appVersionName: String? = null,
        appPackageName: String? = null,
    ) {
        // A null argument keeps the current value, so a call with no arguments changes nothing and
        // fields can be updated independently.
        appHostType?.let { this.appHostType = it }
        appMarketType?.let { this.appMarketType = it }
        appVersionCode?.let { this.appVersionCode = it }
        appVersionName?.let { this.appVersionName = it }
        appPackageName?.let { this.appPackageName = it }
    }
}
