/*
 * Builds the booster server's HTTP stack as Dagger providers. HeaderBuilder feeds an OkHttp
 * interceptor, that interceptor goes into the client, and the client with Gson and an RxJava2
 * adapter makes the Retrofit behind BuzzBoosterApi. The base URL String, the Context and the token
 * manager come from elsewhere in the graph.
 */
package com.zenvitec.booster.internal.library.network.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.HeaderBuilder
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Providers sit in the companion, so Dagger calls them statically. None is scoped, so each
 * injection builds a new object.
 */
@Module
abstract class NetworkModule {
    companion object {
        @Provides
        fun provideHeaderBuilder(baseUrl: String, authorizationTokenManager: AuthorizationTokenManager): HeaderBuilder =
            HeaderBuilder(baseUrl, authorizationTokenManager)

        /** Adds the booster headers to each request. */
        @Provides
        fun providesHeaderInterceptor(context: Context, headerBuilder: HeaderBuilder): Interceptor =
            Interceptor { chain ->
                val request = chain.request().newBuilder()
                // header() replaces any value a caller set under the same name, so HeaderBuilder's
                // Accept and Authorization always win.
                headerBuilder.build(chain.request().url.toString()).forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }

        /**
         * Connect and read time out after 10 seconds each; the write timeout stays at OkHttp's
         * default.
         */
        @Provides
        fun providesOkHttpClient(headerInterceptor: Interceptor): OkHttpClient =
            OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()

        @Provides
        fun providesGson(): Gson = GsonBuilder().create()

        /**
         * Retrofit needs a base URL ending in a slash: one ending in /api becomes /api/, and one
         * already ending in / is kept as is.
         */
        @Provides
        fun providesRetrofit(gson: Gson, okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
            Retrofit.Builder()
                .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        @Provides
        @JvmName("providesBuzzBoosterApi\$buzz_booster_release")
        internal fun providesBuzzBoosterApi(retrofit: Retrofit): BuzzBoosterApi =
            retrofit.create(BuzzBoosterApi::class.java)
    }
}
