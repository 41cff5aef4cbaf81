/*
 * Implements SecurityApi by calling the integrity-check endpoint and turning each HTTP response
 * into the domain result through transform. The API client is created lazily from one Retrofit
 * instance held in the companion object. That instance's OkHttp client adds shared SDK headers,
 * device info and the login token to every request.
 */
package com.zenvitec.adhours.common.network

import android.content.Context
import android.os.Build
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.util.VersionUtil
import com.zenvitec.adhours.splash.security.data.datasource.remote.SecurityApi
import com.zenvitec.adhours.splash.security.data.model.IntegrityValidationHttpResponse
import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import io.reactivex.rxjava3.core.Single
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

class BilliRetrofitClient(context: Context, billiPreference: BilliPreference) : SecurityApi {
    /**
     * Deferred so the Retrofit and OkHttp setup runs on the first validateIntegrity call, not at
     * construction.
     */
    private val apiClientLazy = lazy { createApiClient(context, billiPreference) }

    private val apiClient: BilliApiHttpClient
        get() = apiClientLazy.value

    override fun validateIntegrity(signature: String): Single<IntegrityValidationResult> {
        return apiClient.validateIntegrity(signature)
            .map(IntegrityValidationHttpResponse::transform)
    }

    companion object {
        /**
         * Shared by all instances. The first getRetrofitInstance call sets it and nothing resets
         * it, so later calls reuse it and only that first call's context and preference reach the
         * interceptor.
         */
        private var retrofit: Retrofit? = null

        private fun createApiClient(context: Context, billiPreference: BilliPreference): BilliApiHttpClient {
            return getRetrofitInstance(context, billiPreference).create(BilliApiHttpClient::class.java)
        }

        private fun buildHeaderInterceptor(context: Context, billiPreference: BilliPreference): Interceptor {
            return Interceptor { chain ->
                val loginToken = billiPreference.getLoginToken()

                val headers = mutableMapOf<String, String>().apply {
                    // The SDK headers go in first, so the X-DEVICE-INFO and X-LOGIN-TOKEN entries
                    // added afterwards replace any header with the same name.
                    putAll(BuzzAdBenefitBase.getInstance().core.requestHeader)

                    val appVersion = VersionUtil.getVersionCode(context.applicationContext).toString()
                    // Locale.US keeps the digits ASCII. For SDK 34 and version code 120 this gives
                    // os/android os_version/34 app_version/120.
                    val deviceInfo = String.format(
                        Locale.US,
                        "os/android os_version/%s app_version/%s",
                        Build.VERSION.SDK_INT,
                        appVersion
                    )
                    put("X-DEVICE-INFO", deviceInfo)

                    // The token is read inside the interceptor, so each request carries the value
                    // current when it is sent. A null token simply leaves the header out.
                    loginToken?.let {
                        put("X-LOGIN-TOKEN", it)
                    }
                }

                val request = chain.request()
                // headers() replaces all of the request's existing headers with this map, so only
                // the map's entries are sent.
                val newRequest = request.newBuilder()
                    .headers(headers.toHeaders())
                    .method(request.method, request.body)
                    .build()

                chain.proceed(newRequest)
            }
        }

        private fun createLoggingInterceptor(): Interceptor {
            return HttpLoggingInterceptor().apply {
                // Level NONE logs nothing. This interceptor is added after the header one, so a
                // higher level would show the added headers.
                level = HttpLoggingInterceptor.Level.NONE
            }
        }

        fun getRetrofitInstance(context: Context, billiPreference: BilliPreference): Retrofit {
            if (retrofit == null) {
                val okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(buildHeaderInterceptor(context, billiPreference))
                    .addInterceptor(createLoggingInterceptor())
                    .build()

                retrofit = Retrofit.Builder()
                    .baseUrl(BilliUrl.serverUrl(BilliUrl.BASE_URL))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
            }
            return retrofit!!
        }
    }
}
