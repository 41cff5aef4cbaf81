/*
 * Reports daily active use to the admin API and skips the post when the date string stored in app
 * preferences already equals today's. The suspend call compares the two values, then either posts
 * and records today on success or returns at once without a request.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiAdmin
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object DAUFunction {

    private const val TAG = "[TrackDAU]"
    /**
     * The pattern keeps only the day and uses the default locale, so two calls on the same local
     * day give equal strings whatever the time.
     */
    private var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    suspend fun requestDAUSettings(
        serviceData: PointHomeServiceData
    ): Unit = suspendCancellableCoroutine { continuation ->
        val upTime = PrefRepository.AppInfo.timeStamp
        val currentTime = dateFormat.format(Date())

        LogTracer.s { "$TAG requestDAU::UpTime : $upTime" }

        // This is a plain string comparison, so any stored value other than today's formatted date
        // triggers a post.
        if (upTime != currentTime) {
            ApiAdmin.postDAU(serviceData, object : IEnvelopeCallback<ResVoid> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$TAG requestDAUSettings() Fail -> ${failure.responseValue}" }
                    continuation.resumeWithException(PointHomeError.of(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    LogTracer.d { "$TAG requestDAUSettings() Success" }
                    // The day is stored only after a successful post, so a failed post keeps the
                    // old value and the next call tries again.
                    PrefRepository.AppInfo.timeStamp = currentTime
                    continuation.resume(Unit)
                }
            })
        } else {
            LogTracer.e { "$TAG requestDAUSettings() NOT CALL. Exceeded call quota for today." }
            // Already reported today: finish without a request so the caller is not left suspended
            continuation.resume(Unit)
        }
    }

}
