/*
 * Builds a Retrofit instance whose OkHttp client sets a fixed group of headers on every request,
 * adds an HttpLoggingInterceptor and converts bodies with Gson.
 */
package com.zenvitec.buzzlib.insight.internal

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitHelper {
    private fun getInterceptor(): Interceptor = HttpLoggingInterceptor()

    private fun headerInterceptor(headerMap: Map<String, String>): Interceptor {
        return Interceptor { chain ->
            applyHeaders(headerMap, chain)
        }
    }

    private fun applyHeaders(headerMap: Map<String, String>, chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headerMap.entries.forEach {
            // header() replaces any value already present under that name, so map entries override
            // headers the request carries.
            builder.header(it.key, it.value)
        }
        return chain.proceed(builder.build())
    }

    fun getRetrofit(  url: String, headerMap: Map<String, String>) : Retrofit {
        // The header interceptor is added first, so the HttpLoggingInterceptor after it sees
        // requests with the headers already set.
        val insightClient = OkHttpClient.Builder()
            .addInterceptor(headerInterceptor(headerMap))
            .addInterceptor(getInterceptor())
            .build()

        return Retrofit.Builder()
            .baseUrl(url)
            .client(insightClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
