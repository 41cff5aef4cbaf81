/*
 * Fetches the app settings from the admin API, turns the returned JSON into an AppSettingData on
 * the shared service data, and saves the raw JSON in preferences under the service's app ID.
 * requestAppSettings turns the callback API into a suspend call that waits for the reply, and
 * parseSetting does the mapping from JSON fields to the settings objects.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toJSONObjectValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.network.reomte.ApiAdmin
import com.zenrovel.pointhome.network.response.ResSettings
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.AppData
import com.zenrovel.pointhome.repository.settings.AppSettingData
import com.zenrovel.pointhome.repository.settings.OpenPage
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object AppDataStore {

    private const val NAME = "AppDataStore#AppSettings"

    @Throws(JSONException::class)
    fun parseSetting(serviceData: PointHomeServiceData, success: JSONObject) {
        LogTracer.i { "settingData:$success" }
        val appData = success.toJSONObjectValue("app")
        val openPageData = success.toJSONObjectValue("openPage")

        val app = if (appData != null) {
            AppData(
                name = appData.toStringValue("name", ""),
                vendor = appData.toStringValue("vendor", ""),
                storeUrl = appData.toStringValue("storeUrl", ""),
            )
        } else {
            AppData()
        }
        val openPage = if (openPageData != null) {
            OpenPage(
                openPageData.toString(),
                openPageData.toStringValue("pointhome", ""),
            )
        } else {
            OpenPage()
        }

        val isChanneling = success.toBooleanValue("isChanneling", false)

        serviceData.appSettingData = AppSettingData(
            app = app,
            isChanneling = isChanneling,
            openPage = openPage
        )
    }

    suspend fun requestAppSettings(
        serviceData: PointHomeServiceData
    ): Unit = suspendCancellableCoroutine { continuation ->
        ApiAdmin.getSettings(serviceData, object : IEnvelopeCallback<ResSettings> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$NAME -> synchronization::onFailure -> " + failure.rawValue }
                // The envelope's status becomes a PointHomeError, for example 503 becomes
                // IN_MAINTENANCE, and the suspended caller fails with it.
                continuation.resumeWithException(PointHomeError.of(failure))
            }

            override fun onSuccess(success: ResSettings) {
                try {
                    val settingData = success.settingData
                    // A successful reply that has no settings body is still treated as a server
                    // error.
                    if (settingData == null) {
                        continuation.resumeWithException(PointHomeError.of(errorUnit = PointHomeErrorUnit.SERVER_ERROR))
                    } else {
                        // Parsing runs before the preference write, so a JSONException skips the
                        // save and reaches the catch below, which passes it on to the caller.
                        parseSetting(serviceData, settingData)
                        PrefRepository.Account(serviceData.appID)
                            .appSetting = success.settingData.toString()
                        continuation.resume(Unit)
                    }
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
        })
    }


}
