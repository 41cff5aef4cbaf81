/*
 * Wraps a Retrofit NaverPayApi in three suspend calls: fetching a login URL, reading the logged-in
 * user id, and submitting a point conversion. Each call runs its request on Dispatchers.IO and
 * logs and swallows any Exception. getLoginUrl and getNaverPayUserId return null on failure, while
 * requestConversion returns a response that carries an error. The id from getNaverPayUserId is
 * what requestConversion embeds in its request, though nothing here enforces that order.
 */
package com.zenvitec.adhours.main.store.pointconversion.naverpay

import android.content.Context
import com.zenvitec.adhours.common.BilliLog
import com.zenvitec.adhours.common.network.BilliRetrofitClient
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.util.DeviceInfoUtil
import com.zenvitec.adhours.main.store.pointconversion.naverpay.data.NaverPayApi
import com.zenvitec.adhours.main.store.pointconversion.naverpay.data.model.NaverPayConversionRequest
import com.zenvitec.adhours.main.store.pointconversion.naverpay.data.model.NaverPayConversionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NaverPayService(
    context: Context,
    private val billiPreference: BilliPreference
) {
    /**
     * Built once, when the service is constructed, from the shared client configured with this
     * context and preference; all three calls reuse it.
     */
    private val api =
        BilliRetrofitClient.getRetrofitInstance(context, billiPreference).create(NaverPayApi::class.java)

    suspend fun getLoginUrl(): String? {
        return try {
            val response = withContext(Dispatchers.IO) {
                api.login()
            }
            // A null body makes !! throw. The catch below turns that into a null result, the same
            // as it does for a network failure.
            response.body()!!.let {
                val loginUrl = it.loginUrl
                BilliLog.d(TAG, "showLoginPage loginUrl: $loginUrl")
                loginUrl
            }

        } catch (ex: Exception) {
            BilliLog.e(TAG, "showLoginPage Failed: $ex")
            null
        }
    }

    suspend fun getNaverPayUserId(): String? {
        return try {
            val response = withContext(Dispatchers.IO) {
                api.checkLogin()
            }
            BilliLog.d(TAG, "getNaverPayUserId response: $response")
            // As in getLoginUrl, a null body throws here and ends as a null return.
            response.body()!!.naverPayUserId
        } catch (ex: Exception) {
            BilliLog.e(TAG, "getNaverPayUserId Failed: $ex")
            null
        }
    }

    suspend fun requestConversion(naverPayUserId: String?, amount: Int): NaverPayConversionResponse {
        return try {
            // The user id is sent with a naverpay: prefix, so a null id becomes the text
            // naverpay:null. Device name, gudid and advertising id are read again on each call.
            val requestParamJson = NaverPayConversionRequest(
                requestUserId = "naverpay:$naverPayUserId",
                usingPoint = amount,
                gudid = billiPreference.gudid,
                androidDeviceName = DeviceInfoUtil.getDeviceName(),
                advertisingIdentifier = billiPreference.advertisingID
            )
            val response = withContext(Dispatchers.IO) {
                api.conversion(requestParamJson)
            }
            // A missing body is raised as an exception so it takes the same error path as a failed
            // request.
            response.body() ?: throw Exception("NaverPayConversionResponse not be null")
        } catch (ex: Exception) {
            BilliLog.e(TAG, "requestConversion Failed: $ex")
            // Failures come back inside the result, not thrown, so callers must check error.
            // Whatever the cause, it holds the message Unknown error.
            NaverPayConversionResponse(
                error = NaverPayConversionResponse.Error("Unknown error")
            )
        }
    }

    companion object {
        private const val TAG = "NaverPayPointConversionService"
    }

}
