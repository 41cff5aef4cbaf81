/*
 * Reads the device advertising ID on the IO dispatcher, since the Play services lookup blocks; the
 * initial value is returned when tracking is limited, the ID is null or the lookup throws.
 */
package com.zenrovel.pointhome.core.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GetAdvertisingIdTask {
    internal suspend fun getAdvertisingId(appContext: Context): String = withContext(Dispatchers.IO) {
        var result = "00000000-0000-0000-0000-000000000000"
        try {
            val idInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
            if (!idInfo.isLimitAdTrackingEnabled) {
                idInfo.id?.let { result = it }
            }
        } catch (e: Exception) {
            LogTracer.e { "getAdvertisingId $e" }
        }
        result
    }
}
