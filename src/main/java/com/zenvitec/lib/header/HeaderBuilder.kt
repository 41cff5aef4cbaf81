/*
 * Builds the HTTP header map sent with requests and the User-Agent string within it. The
 * User-Agent joins three parts built from the constructor values, the app's package info and Build
 * constants. The other headers hold the app id, the current locale and time zone, and an install
 * UUID taken from UuidUtil. Each call reads locale, time zone and package info again, so changes
 * at runtime show up in the next map.
 */
package com.zenvitec.lib.header

import android.content.Context
import android.os.Build
import java.util.Locale
import java.util.TimeZone

class HeaderBuilder(
    private val appId: String,
    private val sdkName: String,
    private val sdkVersionName: String,
    private val sdkVersionCode: Int,
) {
    /**
     * Each constant's toString returns its header name, so the map keys are written through
     * toString().
     */
    enum class HeaderKey(private val key: String) {
        UserAgent("User-Agent"),
        BuzzSDKAgent("Buzz-SDK-Agent"),
        BuzzAppID("Buzz-App-ID"),
        AcceptLanguage("Accept-Language"),
        Timezone("Time-Zone"),
        BuzzUUID("Buzz-UUID"),
        BuzzPublisherUserId("Buzz-Publisher-User-ID"),
        BuzzAccountId("Buzz-Account-ID"),
        BuzzIFA("Buzz-IFA"),
        ;

        override fun toString(): String {
            return key
        }
    }

    private fun buildAcceptLanguage(): String {
        // For a default locale of en_US this gives "en-US".
        return "${Locale.getDefault().language}-${Locale.getDefault().country}"
    }

    private fun buildAndroidOSInfoString(): String {
        // With SDK_INT 33 and release 13 this gives
        // "Android/13 (33;MODEL;MANUFACTURER;DEVICE;BRAND;PRODUCT)".
        return "Android/${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT};${Build.MODEL};${Build.MANUFACTURER};${Build.DEVICE};${Build.BRAND};${Build.PRODUCT})"
    }

    private fun buildAppInfoString(context: Context): String {
        val packageName = context.packageName
        // Flags 0 asks for no extra package data; if packageManager is null, packageInfo is null
        // and both version parts become empty strings.
        val packageInfo = context.packageManager?.getPackageInfo(packageName, 0)
        val appVersionName = packageInfo?.versionName ?: ""
        // longVersionCode exists only from API 28 (P), so older devices fall back to the int
        // versionCode.
        val appVersionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo?.longVersionCode?.toString() ?: ""
            } else {
                packageInfo?.versionCode?.toString() ?: ""
            }
        // With package "com.example", versionName "1.2" and code 12 this gives "com.example/1.2
        // (12)".
        return "$packageName/$appVersionName ($appVersionCode)"
    }

    private fun buildSDKInfoString(): String {
        // With sdkName "lib", sdkVersionName "1.0" and sdkVersionCode 10 this gives "lib/1.0
        // (10)".
        return "$sdkName/$sdkVersionName ($sdkVersionCode)"
    }

    private fun buildTimezone(): String {
        return TimeZone.getDefault().id
    }

    fun buildDefaultHeaders(context: Context): Map<String, String> {
        // Passing three nulls still adds the user, account and IFA headers, each with an empty
        // value.
        return buildDefaultHeaders(context, null, null, null)
    }

    fun buildUserAgent(context: Context): String {
        // The SDK, app and OS strings are joined by single spaces, for example "lib/1.0 (10)
        // com.example/1.2 (12) Android/13 (...)".
        return buildSDKInfoString() + " " + buildAppInfoString(context) + " " + buildAndroidOSInfoString()
    }

    fun buildDefaultHeaders(
        context: Context,
        userId: String?,
        deviceId: Long?,
        adid: String?,
    ): Map<String, String> {
        // All nine keys are always present; a null userId, deviceId or adid becomes "".
        return hashMapOf<String, String>().apply {
            put(HeaderKey.UserAgent.toString(), buildUserAgent(context))
            put(HeaderKey.BuzzSDKAgent.toString(), buildSDKInfoString())
            put(HeaderKey.BuzzAppID.toString(), appId)
            put(HeaderKey.AcceptLanguage.toString(), buildAcceptLanguage())
            put(HeaderKey.Timezone.toString(), buildTimezone())
            // The UUID is read from, or on first use written to, SharedPreferences, so it stays
            // the same across calls.
            put(HeaderKey.BuzzUUID.toString(), UuidUtil.getUuid(context))
            put(HeaderKey.BuzzPublisherUserId.toString(), userId ?: "")
            // The Long device id is sent as its decimal string.
            put(HeaderKey.BuzzAccountId.toString(), deviceId?.toString() ?: "")
            put(HeaderKey.BuzzIFA.toString(), adid ?: "")
        }
    }
}
