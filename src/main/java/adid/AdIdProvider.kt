package adid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import util.Logger
import kotlin.concurrent.thread

/**
 * Looks up the device's advertising id off the main thread and hands it to the callback there.
 */
object AdIdProvider {
    private const val ZERO_AD_ID = "00000000-0000-0000-0000-000000000000"

    fun fetchAdId(context: Context, callback: (AdIdResult) -> Unit) {
        val appContext = context.applicationContext
        thread {
            var adId = ZERO_AD_ID
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                if (!info.isLimitAdTrackingEnabled) {
                    info.id?.let { adId = it }
                }
            } catch (e: Exception) {
                Logger.log("AdSdk", "advertising id: $e")
            }
            callback(AdIdResult(adId))
        }
    }
}
