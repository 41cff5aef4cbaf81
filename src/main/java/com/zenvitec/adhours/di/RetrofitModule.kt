/*
 * Hilt providers that chain into a Retrofit instance: the stored login token becomes a Headers
 * set, an interceptor stamps those headers onto each request, OkHttp runs a logging interceptor
 * and then that one, and Retrofit wraps the client with Gson parsing and RxJava2 call adapters. No
 * provider is scoped, so every injection rebuilds the chain and reads the token again at that
 * moment.
 */
package com.zenvitec.adhours.di

import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.preference.BilliPreference
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Provides
    fun providesHeaderInterceptor(headers: Headers): Interceptor {
        return Interceptor { chain -> interceptWithHeaders(headers, chain) }
    }

    private fun interceptWithHeaders(
        headers: Headers,
        chain: Interceptor.Chain
    ): Response {
        val original = chain.request()
        // headers() replaces the request's entire header set with the given one rather than adding
        // to it.
        val headerRequest = original.newBuilder()
            .headers(headers)
            .method(original.method, original.body)
            .build()

        return chain.proceed(headerRequest)
    }

    @Provides
    fun providesHeaders(billiPreference: BilliPreference): Headers {
        val headers = mutableMapOf<String, String>()
        // With no stored token the map stays empty, so requests go out without a login header.
        billiPreference.getLoginToken()?.let { loginToken ->
            headers["X-LOGIN-TOKEN"] = loginToken
        }

        return headers.toHeaders()
    }

    @Provides
    fun providesOkHttpClient(interceptor: Interceptor): OkHttpClient {

        val builder = OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)

        // This is added after the logging interceptor, so logging runs first and sees each request
        // before these headers are applied.
        builder.addInterceptor(interceptor)

        return builder.build()
    }

    @Provides
    fun providesRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BilliUrl.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
