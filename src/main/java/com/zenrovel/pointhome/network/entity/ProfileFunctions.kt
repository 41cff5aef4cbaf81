/*
 * Fetches profile data through ApiProfile.reqProfile, in a callback form and a suspending form
 * that share the same request. Both forms log any failure under the NAME tag. The callback form
 * passes the failure on unchanged. The suspending form rethrows it as a PointHomeError, and on
 * success it first copies loginRaw into the shared PointHomeServiceData and then returns the
 * profile JSON.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.EnabledCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiProfile
import com.zenrovel.pointhome.network.response.ResProfile
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object ProfileFunctions {
    const val NAME = "ProfileFunctions"

    fun hostRequestProfile(
        resources: Array<PointHomeService.Resource>,
        serviceData: PointHomeServiceData,
        success: EnabledCallback,
        fail: (EnvelopeFailure) -> Unit,
    ) {
        ApiProfile.reqProfile(
            serviceData = serviceData, resources = resources.map { it.value },
            response = object : IEnvelopeCallback<ResProfile> {
                override fun onFailure(failure: EnvelopeFailure) {
                    LogTracer.e { "$NAME -> ${NAME}::profile() -> Fail -> ${failure.rawValue}" }
                    fail.invoke(failure)
                }

                override fun onSuccess(response: ResProfile) {
                    // Removing signinResult changes response.profileData in place, so the object
                    // passed to success no longer carries that key.
                    val resultData = (response.profileData.remove("signinResult") as? JSONObject) ?: JSONObject()
                    success.invoke(response.profileData)
                }
            }
        )
    }

    suspend fun sdkRequestProfile(
        resources: Array<PointHomeService.Resource>,
        serviceData: PointHomeServiceData,
    ): JSONObject {
        return suspendCancellableCoroutine { cont ->
            ApiProfile.reqProfile(
                serviceData = serviceData,
                resources = resources.map { it.value },
                response = object : IEnvelopeCallback<ResProfile> {
                    override fun onFailure(failure: EnvelopeFailure) {
                        LogTracer.e { "$NAME -> ${NAME}::profile() -> Fail -> ${failure.rawValue}" }
                        // The failure becomes a PointHomeError thrown at the suspension point, so
                        // callers handle it with try/catch instead of a fail callback.
                        cont.resumeWithException(PointHomeError.of(failure))
                    }

                    override fun onSuccess(success: ResProfile) {
                        // loginRaw is written to serviceData before resuming, so code that runs
                        // after the suspend call already sees the updated value.
                        serviceData.loginRaw = success.loginRaw
                        cont.resume(success.profileData)
                    }
                },
            )
        }
    }
}
