/*
 * Turns domain requests for a credential lookup and an exchange into HTTP calls and maps each
 * reply back into a domain value. The public overrides build network request models from the
 * params and pass them to private overloads. Each overload gets an API client from
 * BuzzCashButtonRetrofitHelper for the address in SERVER_URL, makes the call and classifies the
 * response. The credential path reports each outcome as a GetCredentialsResult variant, while the
 * exchange path logs every failure and returns false. No state is kept between calls.
 */
package com.zenvitec.feature.cashbutton.internal.data

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.feature.cashbutton.internal.domain.NetworkService
import com.zenvitec.feature.cashbutton.internal.domain.credentials.GetCredentialsParams
import com.zenvitec.feature.cashbutton.internal.domain.credentials.GetCredentialsResult
import com.zenvitec.feature.cashbutton.internal.domain.exchange.ExchangeParams
import com.zenvitec.feature.cashbutton.internal.network.BuzzCashButtonApi
import com.zenvitec.feature.cashbutton.internal.network.BuzzCashButtonRetrofitHelper
import com.zenvitec.feature.cashbutton.internal.network.model.CredentialsRequest
import com.zenvitec.feature.cashbutton.internal.network.model.ExchangeRequest
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal class RemoteDataSource @Inject constructor() : NetworkService {
    /**
     * Ids arrive as strings and are parsed to Long here. A non-numeric appId, unitId or deviceId,
     * such as "abc", throws NumberFormatException before any request is sent, so the caller gets
     * false and the failure is only logged.
     */
    override suspend fun exchange(params: ExchangeParams): Boolean {
        return try {
            exchange(
                ExchangeRequest(
                    transactionId = params.transactionId,
                    appId = params.appId.toLong(),
                    unitId = params.unitId.toLong(),
                    puid = params.userId,
                    ifa = params.ifa,
                    deviceId = params.deviceId.toLong(),
                ),
            )
        } catch (e: NumberFormatException) {
            BuzzLog.e(TAG, "exchange() is failed because of invalid parameter(s).", e)
            false
        }
    }

    override suspend fun getCredentials(params: GetCredentialsParams): GetCredentialsResult {
        return getCredentials(CredentialsRequest(params.appId))
    }

    /**
     * Checks run in order: HTTP status, then a body that is present and not failed, then usable
     * data. Each stage that fails yields its own result type, carrying whatever codes are known at
     * that point.
     */
    private suspend fun getCredentials(request: CredentialsRequest): GetCredentialsResult {
        val buzzCashButtonApi =
            BuzzCashButtonRetrofitHelper.getRetrofit(SERVER_URL, emptyMap())
                .create(BuzzCashButtonApi::class.java)
        return try {
            val response = buzzCashButtonApi.credentials(request.appId)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && !body.isFailed()) {
                    // A body that the server reports as successful but whose data is missing or
                    // invalid becomes InvalidStateError rather than Success.
                    if (body.data == null || body.data.isInvalid()) {
                        return GetCredentialsResult.InvalidStateError(
                            httpCode = response.code(),
                            serverErrorCode = body.resultCode,
                            message = "exchange() is failed. The credential is invalid: ${body.resultCode}, errorMessage: ${body.message}, data: ${body.data}",
                        )
                    }
                    BuzzLog.d(TAG, "getCredentials() is successful. appId: ${body.data.appId}")
                    return GetCredentialsResult.Success(
                        appId = body.data.appId!!,
                        appSecret = body.data.appSecret!!,
                    )
                } else {
                    // Reached both when the body is null and when it reports failure, so
                    // serverErrorCode and message may be null.
                    return GetCredentialsResult.ServerError(
                        httpCode = response.code(),
                        serverErrorCode = body?.resultCode,
                        message = body?.message,
                    )
                }
            } else {
                return GetCredentialsResult.HttpError(
                    httpCode = response.code(),
                )
            }
        } catch (e: IOException) {
            return GetCredentialsResult.NetworkError(
                e,
            )
        } catch (e: HttpException) {
            // Produces the same HttpError as the unsuccessful-response branch, using the status
            // code carried by the exception.
            return GetCredentialsResult.HttpError(
                httpCode = e.code(),
            )
        } catch (e: CancellationException) {
            // Rethrown before the Throwable catch-all so that coroutine cancellation propagates
            // instead of becoming UnexpectedError.
            throw e
        } catch (e: Throwable) {
            return GetCredentialsResult.UnexpectedError(
                e,
            )
        }
    }

    private suspend fun exchange(request: ExchangeRequest): Boolean {
        val buzzCashButtonApi = BuzzCashButtonRetrofitHelper.getRetrofit(SERVER_URL, emptyMap()).create(BuzzCashButtonApi::class.java)
        return try {
            val response = buzzCashButtonApi.exchange(request)
            if (!response.isSuccessful) {
                BuzzLog.e(TAG, "exchange() is failed. HttpCode = ${response.code()}")
                false
            } else {
                val body = response.body()
                if (body == null || body.isFailed()) {
                    BuzzLog.e(
                        TAG,
                        "exchange() is failed. resultCode: ${body?.resultCode}, errorMessage: ${body?.message}",
                    )
                    false
                } else if (body.transactionId != request.transactionId) {
                    // A successful reply that names a different transaction counts as a failed
                    // exchange, so true means the server echoed this exact transactionId.
                    BuzzLog.e(
                        TAG,
                        "exchange() is failed. transactionId is different. Requested: ${request.transactionId} Response: ${body.transactionId}",
                    )
                    false
                } else {
                    BuzzLog.d(TAG, "exchange() is success. transactionId: ${body.transactionId}")
                    true
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while calling or reading the response is logged and reported as
            // false, with no detail passed to the caller.
            BuzzLog.e(TAG, "exchange() is failed. Unexpected exception.", e)
            false
        }
    }

    companion object {
        private const val TAG = "BuzzCashButtonRemoteDataSource"

        private const val DEV_SERVER_URL = "https://screen-dev.service.example"
        private const val PROD_SERVER_URL = "https://screen.service.example"

        /**
         * Because this is a getter, the system property is read on every access; when it is unset,
         * the production address is used.
         */
        private val SERVER_URL get() = System.getProperty("adhours.server.url") ?: PROD_SERVER_URL
    }
}
