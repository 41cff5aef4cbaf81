/*
 * Provides the Retrofit stack that posts SentryLight's events, with its own Gson and OkHttp apart
 * from the booster server's. One interceptor adds Sentry's auth header to every request, and the
 * base URL comes from the SentryConfig the component was built with.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.google.gson.Gson
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class SentryLightModule {
    companion object {
        /**
         * Default Gson, used to serialize each event's JsonObject body.
         */
        @Provides
        fun providesGson(): Gson = Gson()

        /** Sentry's auth header: protocol version, client and the project's public key. */
        @Provides
        fun providesSentryHeaderInterceptor(sentryConfig: SentryConfig): Interceptor =
            Interceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header(
                            "X-Sentry-Auth",
                            "Sentry sentry_version=7, sentry_client=sentry-light/${sentryConfig.release}, sentry_key=${sentryConfig.publicKey}",
                        )
                        .build(),
                )
            }

        /**
         * The client has only the auth interceptor and keeps OkHttp's default timeouts.
         */
        @Provides
        fun providesSentryOkHttpClient(headerInterceptor: Interceptor): OkHttpClient =
            OkHttpClient.Builder().addInterceptor(headerInterceptor).build()

        /**
         * A trailing slash is added when missing, as Retrofit requires: a base URL ending in
         * /sentry becomes /sentry/.
         */
        @Provides
        fun providesRetrofit(gson: Gson, okHttpClient: OkHttpClient, sentryConfig: SentryConfig): Retrofit =
            Retrofit.Builder()
                .baseUrl(sentryConfig.baseUrl.let { if (it.endsWith("/")) it else "$it/" })
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        /**
         * SentryAPI's sendEvent calls go through this Retrofit.
         */
        @Provides
        @JvmName("providesSentryAPI\$buzz_booster_release")
        internal fun providesSentryAPI(retrofit: Retrofit): SentryAPI = retrofit.create(SentryAPI::class.java)
    }
}
