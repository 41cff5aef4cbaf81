/*
 * Sets up a service session by loading app settings and checking the user's login state, and
 * reports each step as a RequestResult instead of throwing. handleResultRequests runs the settings
 * step and the login step as two single-value flows, combines them into one result, and holds a
 * mutex so that concurrent callers run one after another. The login step signs in when no access
 * token is stored. Otherwise it requests the profile and falls back to sign-in if that fails.
 * Settings come from the stored account cache unless the cache is empty or flagged for refresh.
 */
package com.zenrovel.pointhome.statehelper

import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.network.entity.AppDataStore
import com.zenrovel.pointhome.network.entity.ProfileFunctions
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal object PointHomeDataValidate {

    /**
     * On success error stays null. Every failure built in this object carries the PointHomeError
     * that was caught, or an EXCEPTION error from the outer catch.
     */
    data class RequestResult(val isSuccess: Boolean, val error: PointHomeError? = null)

    private const val TAG: String = "[PointHomeDataValidate]"

    // Serializes concurrent runs of handleResultRequests
    private val mutex = Mutex()

    /**
     * Uses the cached settings JSON when it exists and no refresh is flagged, and goes to the
     * network otherwise. Work runs on Dispatchers.IO because it reads preferences and may do
     * network I/O.
     */
    internal suspend fun appSettingRequest(serviceData: PointHomeServiceData): RequestResult =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val account = PrefRepository.Account(appID = serviceData.appID)
                val localSettingData = account.appSetting
                // An empty cache or a set refreshWhether flag forces a network fetch. Only a
                // non-empty, unflagged cache is parsed locally.
                if (localSettingData.isEmpty() || account.refreshWhether) {
                    LogTracer.d {
                        """
                            |$TAG 
                            |localSettingData.isEmpty: ${localSettingData.isEmpty()}  
                            |account.refreshWhether: ${account.refreshWhether}
                            |"""
                    }
                    AppDataStore.requestAppSettings(serviceData = serviceData)
                } else {
                    LogTracer.d { "$TAG Using cached app settings" }
                    // A JSONException from malformed cached text is not a PointHomeError, so this
                    // catch does not take it. Inside handleResultRequests it reaches the outer
                    // catch and becomes an EXCEPTION result.
                    AppDataStore.parseSetting(
                        serviceData = serviceData,
                        success = JSONObject(localSettingData)
                    )
                }
                LogTracer.d { "$TAG appSettingRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (e: PointHomeError) {
                LogTracer.e { "$TAG appSettingRequest failed: ${e.message}" }
                RequestResult(isSuccess = false, error = e)
            }
        }

    /**
     * Used when an access token exists. It checks the token by fetching the profile, and if that
     * fails it tries a fresh sign-in before reporting failure.
     */
    internal suspend fun dataValidateRequest(serviceData: PointHomeServiceData): RequestResult =
        withContext(Dispatchers.IO) {
            return@withContext try {
                LogTracer.d { "$TAG dataValidateRequest started" }
                ProfileFunctions.sdkRequestProfile(
                    resources = arrayOf(PointHomeService.Resource.PROFILE),
                    serviceData = serviceData
                )
                LogTracer.d { "$TAG dataValidateRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (e: Exception) {
                LogTracer.e { "$TAG dataValidateRequest failed: ${e.message}" }

                // Any exception from the profile call leads to one sign-in attempt. A successful
                // sign-in counts as success even though the profile was never fetched.
                try {
                    LogTracer.d { "$TAG Trying signInRequest after profile failure" }
                    SessionFunctions.sdkRequestSignIn(serviceData = serviceData)
                    LogTracer.d { "$TAG signInRequest after profile succeeded" }
                    RequestResult(isSuccess = true)
                } catch (authError: PointHomeError) {
                    LogTracer.e { "$TAG signInRequest after profile failed: ${authError.message}" }
                    RequestResult(isSuccess = false, error = authError)
                }
            }
        }

    fun handleResultRequests(serviceData: PointHomeServiceData): Flow<RequestResult> {
        LogTracer.d { "$TAG handleResultRequests called" }
        return flow {
            // The lock is held until the combined result has been emitted downstream, so a second
            // collection waits until the first one has finished.
            mutex.withLock {
                LogTracer.d { "$TAG mutex locked" }
                // Each inner flow emits exactly once. combine collects both at the same time and
                // emits a single result after both have produced a value.
                emitAll(
                    combine(
                        flow {
                            val result = appSettingRequest(serviceData)
                            LogTracer.d { "$TAG appSettingRequest result: $result" }
                            emit(result)
                        },
                        flow {
                            val isNeedLogin = isNeededLogin(serviceData)
                            if (!isNeedLogin) {
                                LogTracer.d { "$TAG isNeededLogin: false -> dataValidateRequest" }
                                emit(dataValidateRequest(serviceData))
                            } else {
                                LogTracer.d { "$TAG isNeededLogin: true -> signInRequest" }
                                emit(signInRequest(serviceData))
                            }
                        }
                    ) { appSettingResult, loginResult ->
                        if (appSettingResult.isSuccess && loginResult.isSuccess) {
                            LogTracer.d { "$TAG Combined result: Success" }
                            RequestResult(isSuccess = true)
                        } else {
                            // When both steps fail, the settings error wins. For example, if
                            // settings fails with error A and login fails with error B, the result
                            // carries A.
                            val error = appSettingResult.error ?: loginResult.error
                            LogTracer.e { "$TAG Combined result: Failure, error: $error" }
                            RequestResult(isSuccess = false, error = error)
                        }
                    }
                )
            }
        }.catch { throwable ->
            LogTracer.e { "$TAG Exception in handleResultRequests: ${throwable.message}" }
            emit(
                RequestResult(
                    isSuccess = false,
                    error = PointHomeError.of(errorUnit = PointHomeErrorUnit.EXCEPTION)
                )
            )
        }
    }

    /**
     * Login is needed only when the stored access token for this appID is an empty string. The
     * token itself is not validated here.
     */
    internal fun isNeededLogin(serviceData: PointHomeServiceData): Boolean {
        val isNeeded = PrefRepository.Account(appID = serviceData.appID).accessToken.isEmpty()
        LogTracer.d { "$TAG isNeededLogin check: accessToken is empty? $isNeeded" }
        return isNeeded
    }

    /**
     * Catches only PointHomeError. Other exceptions propagate to the caller.
     */
    internal suspend fun signInRequest(serviceData: PointHomeServiceData): RequestResult =
        withContext(Dispatchers.IO) {
            return@withContext try {
                LogTracer.d { "$TAG signInRequest started" }
                SessionFunctions.sdkRequestSignIn(serviceData = serviceData)
                LogTracer.d { "$TAG signInRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (e: PointHomeError) {
                LogTracer.e { "$TAG signInRequest failed: ${e.message}" }
                RequestResult(isSuccess = false, error = e)
            }
        }

    /**
     * Runs two independent steps in order: an encrypt request using the stored userKey and
     * externalToken when no access token exists, then a profile request when loginRaw is empty.
     * The first PointHomeError skips the remaining step and becomes a failed result.
     */
    private suspend fun externalDataValidateRequest(serviceData: PointHomeServiceData): RequestResult =
        withContext(Dispatchers.IO) {
            return@withContext try {
                LogTracer.d { "$TAG externalDataValidateRequest started" }
                val account = PrefRepository.Account(appID = serviceData.appID)
                if (account.accessToken.isEmpty()) {
                    LogTracer.d { "$TAG encrypt request due to empty accessToken" }
                    SessionFunctions.sdkRequestEncrypt(
                        uniqueID = account.userKey,
                        accessToken = account.externalToken,
                        serviceData = serviceData
                    )
                }
                // This check is separate from the token check, so a profile request can follow an
                // encrypt request in the same call.
                if (serviceData.loginRaw.isEmpty()) {
                    LogTracer.d { "$TAG profile request due to empty loginRaw" }
                    ProfileFunctions.sdkRequestProfile(
                        resources = arrayOf(PointHomeService.Resource.PROFILE),
                        serviceData = serviceData
                    )
                }
                LogTracer.d { "$TAG externalDataValidateRequest succeeded" }
                RequestResult(isSuccess = true)
            } catch (e: PointHomeError) {
                LogTracer.e { "$TAG externalDataValidateRequest failed: ${e.message}" }
                RequestResult(isSuccess = false, error = e)
            }
        }

}
