/*
 * Snapshot of device, carrier, display and time zone facts, mapped to JSON keys by Gson. build
 * reads every value from Build, system services and the default time zone at call time, so a
 * snapshot goes stale if any of these later change.
 */
package com.zenvitec.buzzad.benefit.core.models

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.telephony.TelephonyManager
import android.view.WindowManager
import java.util.Locale
import java.util.TimeZone
import com.google.gson.annotations.SerializedName

data class DeviceContext(
    @SerializedName(value = "device_name") val deviceName: String?,
    @SerializedName(value = "resolution") val deviceResolution: String?,
    @SerializedName(value = "os_version") val osVersion: String?,
    @SerializedName(value = "sdk_version") val sdkVersion: String?,
    @SerializedName(value = "mcc_mnc") val mccMnc: String?,
    @SerializedName(value = "carrier") val carrier: String?,
    @SerializedName(value = "package") val packageName: String?,
    @SerializedName(value = "timezone") val timezone: String?
) {
    companion object {
        /**
         * Arguments are positional: the SDK level fills osVersion and a fixed literal fills
         * sdkVersion, so reordering the fields changes what each key carries.
         */
        @JvmStatic
        fun build(context: Context) =
            DeviceContext(
                Build.MODEL,
                queryResolution(context),
                Build.VERSION.SDK_INT.toString(),
                "60710",
                queryMccMnc(context),
                queryCarrierName(context),
                context.packageName,
                TimeZone.getDefault().id
            )

        /**
         * An empty operator name becomes null, so a blank carrier is never stored.
         */
        private fun queryCarrierName(context: Context): String? {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val carrierName = telephonyManager?.networkOperatorName
            return if (!carrierName.isNullOrEmpty()) carrierName else null
        }

        @SuppressLint("MissingPermission")
        private fun queryResolution(context: Context): String? {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            // Returns null when no WindowManager or display is available. For example, a 1080 by
            // 2340 size becomes "1080x2340", with Locale.US keeping the digits ASCII.
            return wm?.defaultDisplay?.let {
                val size = Point()
                it.getSize(size)
                String.format(Locale.US, "%dx%d", size.x, size.y)
            }
        }

        @SuppressLint("HardwareIds")
        private fun queryMccMnc(context: Context): String? {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // Unlike the carrier name, an empty operator string is passed through as is, not
            // turned into null.
            return telephonyManager?.networkOperator
        }
    }
}
