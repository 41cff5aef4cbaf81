/*
 * Describes the device, SDK and host app for requests. Device fields are read from Build when the
 * object is built, while environment and app identity start at defaults and change only through
 * updateProperty.
 */
package com.zenrovel.pointhome.core.network

import android.os.Build
import androidx.annotation.Keep

@Keep
data class BehaviorProperty(
    val osName: String = "android",
    val osVersionCode: String = Build.VERSION.SDK_INT.toString(),
    val deviceModel: String = "${Build.MODEL}:${Build.MANUFACTURER}",
    val sdkVersionCode: String = "1",
    val sdkVersionName: String = "2.1.6",
    val isDeveloperMode: Boolean = false,
    val isMaintenanceMode: Boolean = false,
) {
    private fun <T> T.produce(block: (T) -> Unit) {
        block(this)
    }

    /**
     * Declared in the class body, so data-class equals, hashCode and copy ignore this and the
     * three fields below, and a copy starts again from LIVE, "0", "0" and "".
     */
    var environmentType: BehaviorEnvironmentType = BehaviorEnvironmentType.LIVE
        private set

    var appVersionCode: String = "0"
        private set

    var appVersionName: String = "0"
        private set

    var appPackageName: String = ""
        private set

    /**
     * A null argument leaves its field unchanged, so callers can update any subset, but no field
     * can be reset through here.
     */
    fun updateProperty(
        environmentType: BehaviorEnvironmentType? = null,
        appVersionCode: String? = null,
        appVersionName: String? = null,
        appPackageName: String? = null,
    ) {
        environmentType?.let {
            this.environmentType = it
        }
        appVersionCode?.let {
            this.appVersionCode = it
        }
        appVersionName?.let {
            this.appVersionName = it
        }
        appPackageName?.let {
            this.appPackageName = it
        }
    }
}
