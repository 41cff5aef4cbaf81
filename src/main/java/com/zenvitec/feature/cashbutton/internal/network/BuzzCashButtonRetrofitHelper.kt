/*
 * Builds a Retrofit instance whose OkHttp client adds fixed headers to every request and handles
 * Brotli-compressed replies, with Gson converting JSON bodies.
 */
package com.zenvitec.feature.cashbutton.internal.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object BuzzCashButtonRetrofitHelper {
    private fun getBrotliInterceptor(): Interceptor = BrotliInterceptor

    private fun getHeaderInterceptor(headerMap: Map<String, String>): Interceptor =
        Interceptor { chain ->
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            // header() replaces any existing value of the same name, so map entries override
            // headers set by the API annotations.
            headerMap.forEach { entry ->
                requestBuilder.header(entry.key, entry.value)
            }
            chain.proceed(requestBuilder.build())
        }

    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    fun getRetrofit(
        url: String,
        headerMap: Map<String, String>
    ): Retrofit {
        // The header interceptor runs first, so a caller-supplied Accept-Encoding reaches
        // BrotliInterceptor, which then leaves the response undecoded.
        val client = OkHttpClient.Builder()
            .addInterceptor(getHeaderInterceptor(headerMap)).addInterceptor(getBrotliInterceptor())
            .build()

        // Retrofit rejects a base URL whose path does not end in a slash, throwing
        // IllegalArgumentException here.
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
