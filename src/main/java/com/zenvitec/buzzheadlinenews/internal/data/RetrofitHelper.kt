/*
 * Builds a Retrofit instance whose OkHttp client adds a fixed set of headers to every request and
 * decodes JSON bodies with Gson.
 */
package com.zenvitec.buzzheadlinenews.internal.data

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitHelper {
    private fun getSharedInterceptor(): Interceptor {
        return HttpLoggingInterceptor()
    }
    private fun createHeaderInterceptor(headerMap: Map<String, String>): Interceptor = Interceptor { chain ->
        applyHeaders(headerMap, chain)
    }

    private fun applyHeaders(headerMap: Map<String, String>, chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so a header already on the request is sent
        // twice.
        headerMap.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }
        return chain.proceed(requestBuilder.build())
    }

    /**
     * Creates a new client on each call. Retrofit rejects a base URL whose path does not end in
     * '/'.
     */
    fun getRetrofit(url: String, headerMap: Map<String, String>): Retrofit {
        val clientBuilder = OkHttpClient.Builder()
            .apply {
                addInterceptor(createHeaderInterceptor(headerMap))
                // Placed after the header interceptor so that it sees the added headers.
                // HttpLoggingInterceptor logs nothing until its level is raised from the default
                // NONE.
                addInterceptor(getSharedInterceptor())
            }

        val client = clientBuilder.build()

        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
