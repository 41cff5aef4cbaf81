/*
 * Reads the device advertising ID through Play Services and emits it once as a Single, reporting
 * every failure through the emitter.
 */
package com.zenvitec.lib.auth.repo

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

class AdIdDataSourceImpl @Inject constructor(private val context: Context) : AdIdDataSource {

    override fun getAdId(): Single<String> {
        // The lookup runs only on subscription, and subscribeOn(Schedulers.io()) keeps the
        // blocking getAdvertisingIdInfo call off the caller's thread.
        return Single.create<String> { emitter: SingleEmitter<String> ->
            try {
                val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // A null id throws NullPointerException here, which the last catch turns into
                // onError.
                val adId = advertisingIdInfo.id!!

                emitter.onSuccess(adId)
            } catch (e: IOException) {
                emitter.onError(e)
            } catch (e: IllegalStateException) {
                emitter.onError(e)
            } catch (e: GooglePlayServicesNotAvailableException) {
                emitter.onError(e)
            } catch (e: GooglePlayServicesRepairableException) {
                emitter.onError(e)
            } catch (e: Exception) {
                // Any other Exception also reaches the subscriber as onError rather than being
                // thrown out of create.
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
    }
}
