/*
 * Context extensions that read host-app and device details (label, package, version, Android ID,
 * manifest meta-data, asset text) and test connectivity. Each wraps its platform calls in
 * try/catch and turns a failure into a fixed fallback ("NONE", empty string, null or true) instead
 * of throwing. Failures are logged through LogTracer.e in some of them.
 */
package com.zenrovel.pointhome.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import java.nio.charset.Charset

internal fun Context.partnerAppName(): String {
    return try {
        // From API 33 the ApplicationInfoFlags overload is used; older levels take the int-flag
        // overload.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
        } else {
            packageManager.getApplicationInfo(packageName, 0)
        }
        packageManager.getApplicationLabel(packageInfo).toString()
    } catch (_: Exception) {
        "NONE"
    }
}

@SuppressLint("HardwareIds")
internal fun Context.deviceAndroidID(): String {
    return try {
        // A null result is turned into an empty string, the same value returned on exception.
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    } catch (e: Exception) {
        LogTracer.e { "Context.deviceAndroidID -> Exception -> { e:${e.message} }" }
        ""
    }
}

internal fun Context.partnerAppPackageName(): String {
    return try {
        packageName
    } catch (_: Exception) {
        "NONE"
    }
}

internal fun Context.partnerAppVersionName(): String {
    return try {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // NoSuchMethodError is an Error, not an Exception, so the outer catch would miss it;
            // this inner catch retries with the int-flag overload.
            try {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0)).versionName
            } catch (_: NoSuchMethodError) {
                packageManager.getPackageInfo(packageName, 0).versionName
            }
        } else {
            packageManager.getPackageInfo(packageName, 0).versionName
        } ?: "NONE"
    } catch (_: Exception) {
        "NONE"
    }
}

internal fun Context.partnerAppVersionCode(): String {
    return try {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0)).longVersionCode.toString()
            } catch (_: NoSuchMethodError) {
                packageManager.getPackageInfo(packageName, 0).longVersionCode.toString()
            }
        } else {
            // longVersionCode exists only from API 28 (P), so older levels read the int
            // versionCode.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(packageName, 0).versionCode.toString()
            } else {
                packageManager.getPackageInfo(packageName, 0).longVersionCode.toString()
            }
        }
    } catch (_: Exception) {
        "NONE"
    }
}

internal fun Context.checkNetworkState(): Boolean {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager = getSystemService(ConnectivityManager::class.java)
            // If there is no active network, the result is false. Otherwise the result is true
            // only when its capabilities report NET_CAPABILITY_INTERNET; null capabilities count
            // as false.
            manager!!.activeNetwork
                ?.let { return manager.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true }
                ?: run { return false }
        } else {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network: NetworkInfo? = manager.activeNetworkInfo
            return network != null && network.isConnected
        }
    } catch (e: Exception) {
        LogTracer.e { "Context.checkNetworkState -> Exception -> { e:${e.message} }" }
        // Any failure, including a null manager from the !! above, is logged and reported as
        // connected.
        return true
    }
}

internal fun Context.metaDataValue(keyName: String): String? {
    return try {
        val applicationInfo = packageManager.getApplicationInfo(
            packageName, PackageManager.GET_META_DATA
        )
        @Suppress("DEPRECATION")
        (applicationInfo.metaData.get(keyName)?.toString() ?: "")
            .also { if (it.isEmpty()) return null }
    } catch (_: Exception) {
        null
    }
}

internal fun Context.assetText(fileName: String): String? {
    return try {
        // The buffer is sized by available() and filled with a single read, then the bytes are
        // decoded as UTF-8. If the file can't be opened, the result is null.
        this.assets.open(fileName)
            .let { stream ->
                ByteArray(stream.available())
                    .also { stream.read(it) }
                    .also { stream.close() }
            }
            .let { String(it, Charset.forName("UTF-8")) }
    } catch (e: Exception) {
        LogTracer.e { "Context.assetText -> Exception -> { e:${e.message} }" }
        null
    }
}
