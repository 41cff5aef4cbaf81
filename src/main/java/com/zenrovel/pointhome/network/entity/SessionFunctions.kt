/*
 * Wraps the session calls of ApiSession and keeps the per-app account preferences and
 * serviceData.loginRaw in step with each answer. The host call reports through plain success and
 * fail lambdas. The SDK calls are suspend functions that return on success and throw a
 * PointHomeError built from the failure. The web calls are suspend functions that never throw;
 * they always resume with a single-quoted JSON-style string. Every success handler updates stored
 * state before it resumes or calls back, so code that runs after the call sees the new account;
 * loginDataClear and loginDataSave are the shared helpers for that state.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiSession
import com.zenrovel.pointhome.network.response.ResEncrypt
import com.zenrovel.pointhome.network.response.ResPointHomeToken
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object SessionFunctions {

    private const val TAG = "[SessionFunctions]"

    // region HOST Interface ----------------------------------------------------------------------------------------------------------------------------
    fun hostRequestOnDraw(
        cont: String,
        success: () -> Unit,
        fail: (EnvelopeFailure) -> Unit,
        serviceData: PointHomeServiceData,
    ) = ApiSession.reqWebDraw(cont, serviceData, object : IEnvelopeCallback<ResVoid> {
        // On success the account for serviceData.appID is cleared before success() runs; loginRaw
        // keeps its old value because no token response is passed.
        override fun onSuccess(success: ResVoid) {
            LogTracer.i { "$TAG hostRequestOnDraw() Success -> ${success.rawValue}" }
            loginDataClear(serviceData = serviceData)
            success()
        }

        override fun onFailure(failure: EnvelopeFailure) {
            LogTracer.e { "$TAG hostRequestOnDraw() Fail -> ${failure.rawValue}" }
            // On failure no stored state is touched and the failure object is handed on unchanged.
            fail(failure)
        }
    })

    /**
     * Always wipes the account stored for appID, but replaces loginRaw only when a token response
     * is given. The draw calls pass none, so loginRaw survives them; webRequestSignUp passes its
     * response, so the account ends up empty while loginRaw holds the sign-up answer.
     */
    fun loginDataClear(res: ResPointHomeToken? = null, serviceData: PointHomeServiceData) {
        PrefRepository.Account(serviceData.appID).clear()
        if (res != null) {
            serviceData.loginRaw = res.responseValue
        }
    }

    /**
     * Writes over userId, accessToken and guestWhether without clearing first, so any other
     * account field, such as userKey from sdkRequestEncrypt, stays as it was.
     */
    fun loginDataSave(res: ResPointHomeToken, serviceData: PointHomeServiceData) {
        val account = PrefRepository.Account(serviceData.appID)
        account.userId = res.userID
        account.accessToken = res.token
        account.guestWhether = res.isGuest
        serviceData.loginRaw = res.responseValue
    }

    // endregion

    // region SDK Interface -------------------------------------------------------------------------------------------------------------------------------------------
    suspend fun sdkRequestEncrypt(
        uniqueID: String,
        accessToken: String,
        serviceData: PointHomeServiceData,
    ): Unit = suspendCancellableCoroutine { continuation ->
        ApiSession.reqEncrypt(uniqueID, accessToken, serviceData, object : IEnvelopeCallback<ResEncrypt> {
            override fun onSuccess(success: ResEncrypt) {
                LogTracer.i { "$TAG sdkRequestEncrypt() Success -> ${success.rawValue}" }
                // Clearing first means that, after this block, userKey and accessToken are the
                // only account fields written by this call; every other field is reset by clear().
                PrefRepository.Account(serviceData.appID).run {
                    clear()
                    this.userKey = uniqueID
                    this.accessToken = success.token
                }
                // Unlike the sign-in paths, loginRaw is set to an empty string here rather than to
                // a response value.
                serviceData.loginRaw = ""
                continuation.resume(Unit)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$TAG sdkRequestEncrypt() Fail -> ${failure.responseValue}" }
                // The failure surfaces as an exception thrown from this suspend call, so callers
                // need try/catch rather than a return value.
                continuation.resumeWithException(PointHomeError.of(failure))
            }
        })
    }

    /**
     * Suspends until reqSDKSignIn answers; on success the token is stored through loginDataSave
     * before the coroutine resumes.
     */
    suspend fun sdkRequestSignIn(serviceData: PointHomeServiceData): Unit = suspendCancellableCoroutine { continuation ->
        LogTracer.e { "$TAG sdkRequestSignIn() Login API call. isChanneling?: ${serviceData.appSettingData?.isChanneling}" }
        ApiSession.reqSDKSignIn(serviceData, object : IEnvelopeCallback<ResPointHomeToken> {
            override fun onSuccess(success: ResPointHomeToken) {
                LogTracer.i { "$TAG sdkRequestSignIn() Success -> ${success.rawValue}" }
                loginDataSave(success, serviceData)
                continuation.resume(Unit)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$TAG sdkRequestSignIn() Fail -> ${failure.responseValue}" }
                continuation.resumeWithException(PointHomeError.of(failure))
            }
        })
    }

    suspend fun userRegistration(serviceData: PointHomeServiceData, uniqueID: String): Unit = suspendCancellableCoroutine { continuation ->
        ApiSession.reqRegistration(uniqueID, serviceData, object : IEnvelopeCallback<ResVoid> {
            // Registration changes no stored state on success; it only lets the caller continue.
            override fun onSuccess(success: ResVoid) {
                LogTracer.i { "$TAG userRegistration() Success -> ${success.rawValue}" }
                continuation.resume(Unit)
            }

            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$TAG userRegistration() Fail -> ${failure.responseValue}" }
                continuation.resumeWithException(PointHomeError.of(failure))
            }
        })
    }

    // endregion

    // region WEB Interface -------------------------------------------------------------------------------------------------------------------------------------------
    suspend fun webRequestOnDraw(
        cont: String,
        serviceData: PointHomeServiceData,
    ): String = suspendCancellableCoroutine { continuation ->
        ApiSession.reqWebDraw(cont, serviceData, object : IEnvelopeCallback<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                LogTracer.i { "$TAG webRequestOnDraw() Success -> ${success.rawValue}" }
                loginDataClear(serviceData = serviceData)
                // responseValue is placed into the string as is, with no escaping. For example, a
                // value of {"a":1} yields '{"success": true, "result": {"a":1}}', quotes included.
                continuation.resume("'{\"success\": true, \"result\": ${success.responseValue}}'")
            }

            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$TAG webRequestOnDraw() Fail -> ${failure.rawValue}" }
                // A failure does not throw here. The caller gets the same string shape with
                // success false and must read it to tell the outcome.
                continuation.resume("'{\"success\": false, \"result\": ${failure.responseValue}}'")
            }
        })
    }

    suspend fun webRequestSignIn(
        cont: String,
        serviceData: PointHomeServiceData,
    ): String = suspendCancellableCoroutine { continuation ->
        ApiSession.reqWebSignIn(cont, serviceData, object : IEnvelopeCallback<ResPointHomeToken> {
            // Same saving as sdkRequestSignIn, but the outcome is returned as a string instead of
            // being signalled by an exception.
            override fun onSuccess(success: ResPointHomeToken) {
                LogTracer.i { "$TAG webRequestSignIn() Success -> ${success.rawValue}" }
                loginDataSave(success, serviceData)
                continuation.resume("'{\"success\": true, \"result\": ${success.responseValue}}'")
            }

            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$TAG webRequestSignIn() Fail -> ${failure.rawValue}" }
                continuation.resume("'{\"success\": false, \"result\": ${failure.responseValue}}'")
            }
        })
    }

    suspend fun webRequestSignUp(cont: String, serviceData: PointHomeServiceData): String = suspendCancellableCoroutine { continuation ->
        ApiSession.reqWebSignUp(cont, serviceData, object : IEnvelopeCallback<ResPointHomeToken> {
            override fun onSuccess(success: ResPointHomeToken) {
                LogTracer.i { "$TAG webRequestSignUp() Success -> ${success.rawValue}" }
                // Sign-up does not store a token: the account is cleared, and only loginRaw keeps
                // this response.
                loginDataClear(success, serviceData)
                continuation.resume("'{\"success\": true, \"result\": ${success.responseValue}}'")
            }

            override fun onFailure(failure: EnvelopeFailure) {
                // The failure string is built the same way as in the other web calls, so callers
                // can parse all three alike.
                LogTracer.e { "$TAG webRequestSignUp() Fail -> ${failure.rawValue}" }
                continuation.resume("'{\"success\": false, \"result\": ${failure.responseValue}}'")
            }
        })
    }
    // endregion
}
