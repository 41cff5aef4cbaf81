/*
 * Returns the device's advertising ID from Google Play services and caches the first non-null
 * value in this singleton for the life of the process. Every failure is logged and rethrown to the
 * caller.
 */
package com.zenvitec.buzzad.benefit.core.auth

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

object LoadAdIdUseCase {
    const val TAG = "LoadAdIdUseCase"

    private var cachedAdId: String? = null

    /**
     * Get adId by Google Play ServiceClient synchronously
     */
    @SuppressLint("AndroidLogIssue")
    suspend operator fun invoke(context: Context): String {
        try {
            // Once a value is cached, later calls skip Play services entirely. A null ID is not
            // cached, so the next call asks again.
            val idInfo = cachedAdId ?: run {
                val advertiserInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                advertiserInfo.id.also {
                    cachedAdId = it
                }
            }
            return when (idInfo != null) {
                true -> idInfo
                false -> {
                    Log.e(TAG, "Failed to get advertising ID.")
                    // This exception is caught by the Throwable handler below, so it is logged a
                    // second time before being rethrown.
                    throw IllegalStateException("Failed to get advertising ID.")
                }
            }
        } catch (e: IOException) {
            Log.e(TAG, "Signaling connection to Google Play Services failed.")
            throw e
        } catch (e: GooglePlayServicesRepairableException) {
            Log.e(TAG, "There was a recoverable error connecting to Google Play Services.")
            throw e
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.e(TAG, "Google Play is not installed on this device.")
            throw e
        } catch (e: Throwable) {
            Log.e(TAG, "Unknown error has occurred.")
            throw e
        }
    }
}
