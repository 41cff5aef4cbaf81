/*
 * Extension properties and functions on Context that read the host app's label, package and
 * version, its manifest meta-data, the current network type, power state and one developer
 * setting. Many of them catch exceptions and fall back to an empty string, null or a fixed default
 * instead of throwing. The three meta readers share metaDataBundle, which asks the package manager
 * again on every call. isAvailableFromContext and isAvailableFromActivity run a block only while a
 * weakly held Context or Activity is still reachable.
 */
package com.zenrovel.cashblock.domain.support.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * The label is resolved through the package manager from applicationInfo, and any exception yields
 * an empty string.
 */
internal val Context.hostAppName: String
    get() = try {
        packageManager.getApplicationLabel(applicationInfo).toString()
    } catch (_: Exception) {
        ""
    }

internal val Context.hostPackageName: String
    get() = try {
        applicationInfo.packageName
    } catch (_: Exception) {
        ""
    }

internal val Context.hostAppVersionName: String
    get() = try {
        // API 33 and above need the PackageInfoFlags overload, while older releases take the int
        // flag form of the same GET_META_DATA query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())).versionName
        } else {
            packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).versionName
        }
    } catch (_: Exception) {
        ""
    }

/**
 * Picks the version field by API level: 33 and above use the flags overload with longVersionCode,
 * 28 to 32 use longVersionCode with flags 0, and below 28 use the int versionCode. A code of 42
 * comes back as "42", and a failed lookup comes back as "".
 */
internal val Context.hostAppVersionCode: String
    get() = try {
        if (packageManager != null && packageName != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())).longVersionCode.toString()
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(packageName, 0).versionCode.toString()
            } else {
                packageManager.getPackageInfo(packageName, 0).longVersionCode.toString()
            }
        } else {
            ""
        }
    } catch (_: Exception) {
        ""
    }

/**
 * Reads ANDROID_ID straight from secure settings, with no exception handling here.
 */
@get:SuppressLint("HardwareIds")
internal val Context.deviceAndroidID: String
    get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

/**
 * From API 23, Wi-Fi is tested before cellular, so a network with both transports reports "wifi".
 * No active network or any other transport returns "". Below 23 only Wi-Fi is checked, so anything
 * else, including no connection at all, reports "mobile".
 */
internal val Context.connectivityTypeName: String
    @SuppressLint("MissingPermission")
    get() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (nc != null) {
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return "wifi"
                }
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return "mobile"
                }
            }
        } else {
            val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            return if (networkInfo != null && networkInfo.isConnected) "wifi" else "mobile"
        }
        return ""
    }

/**
 * Returns the application's meta-data Bundle, or null when the lookup throws.
 */
internal fun Context.metaDataBundle(): Bundle? = try {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())).metaData
    } else {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
    }
} catch (_: Exception) {
    null
}

/**
 * The containsKey check makes an absent key return null rather than false, so callers can tell
 * "unset" from "false".
 */
internal fun Context.metaBoolean(keyName: String) = try {
    val bundle = metaDataBundle()
    if (bundle != null && bundle.containsKey(keyName)) {
        bundle.getBoolean(keyName)
    } else {
        null
    }
} catch (_: Exception) {
    null
}

internal fun Context.metaString(keyName: String) = try {
    val bundle = metaDataBundle()
    if (bundle != null) {
        // Uses "" as the default, so a missing key and an empty value both end up as null.
        val value = bundle.getString(keyName, "")
        if (value.isNullOrEmpty()) null else value
    } else {
        null
    }
}
catch (_: Exception) {
    null
}

/**
 * Same contract as metaBoolean: an absent key gives null rather than 0.
 */
internal fun Context.metaInt(keyName: String) = try {
    val bundle = metaDataBundle()
    if (bundle != null && bundle.containsKey(keyName)) {
        bundle.getInt(keyName)
    } else {
        null
    }
} catch (_: Exception) {
    null
}

internal inline fun isAvailableFromContext(reference: WeakReference<Context>?, block: (Context) -> Unit) {
    // The block runs only when the reference is non-null and its referent has not been collected.
    reference?.get()?.run(block)
}

internal inline fun isAvailableFromActivity(reference: WeakReference<Activity>?, block: (Activity) -> Unit) {
    val activity = reference?.get()
    // Besides being reachable, the activity must also pass isAlive() before the block runs.
    if (activity != null && activity.isAlive()) {
        block(activity)
    }
}

/**
 * Below API 23 permissions are granted at install time, so they are reported as allowed without a
 * check.
 */
internal fun Context.isAllowPermission(permissionName: String) = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
    true
} else {
    ContextCompat.checkSelfPermission(this, permissionName) == PackageManager.PERMISSION_GRANTED
}

internal val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/**
 * Below API 23 there is no battery optimization, so the app is treated as already exempt.
 */
internal val Context.batteryOptimizationIgnore: Boolean
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        powerManager.isIgnoringBatteryOptimizations(packageName)
    } else {
        true
    }

/**
 * Does nothing below API 23, where the settings screen does not exist.
 */
internal fun Context.openBatteryOptimizationIgnoreSettings() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        startActivity(intent)
    }
}

/**
 * On API 33 and above the receiver is registered as not exported. runCatching swallows any
 * failure, so callers cannot tell whether registration succeeded.
 */
internal fun Context.registerReceiverCompat(receiver: BroadcastReceiver, intentFilter: IntentFilter) {
    runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, intentFilter)
        }
    }
}

/**
 * Follows exactly the same rules and return values as connectivityTypeName.
 */
internal val Context.deviceConnectivityTypeName: String
    @SuppressLint("MissingPermission")
    get() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (nc != null) {
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return "wifi"
                }
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return "mobile"
                }
            }
        } else {
            val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            return if (networkInfo != null && networkInfo.isConnected) "wifi" else "mobile"
        }
        return ""
    }

internal val Context.isScreenOn: Boolean
    get() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // isInteractive reports whether the device is ready for user interaction, which is used
        // here as "screen on".
        return powerManager.isInteractive
    }

internal val Context.isAlwaysFinishActivitiesEnabled: Boolean
    get() {
        // Reads the "don't keep activities" developer option. An unset value defaults to 0, which
        // gives false.
        return Settings.Global.getInt(contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) != 0
    }
