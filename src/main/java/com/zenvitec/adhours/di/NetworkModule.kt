/*
 * Builds a single BilliRetrofitClient the first time provideSecurityApi is called and hands that
 * same instance out as the SecurityApi on every later call.
 */
package com.zenvitec.adhours.di

import android.content.Context
import com.zenvitec.adhours.common.network.BilliRetrofitClient
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.splash.security.data.datasource.remote.SecurityApi

class NetworkModule(context: Context, billiPreference: BilliPreference) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * client.
     */
    private val clientLazy = lazy { createRetrofitClient(context, billiPreference) }

    private fun createRetrofitClient(context: Context, billiPreference: BilliPreference): BilliRetrofitClient {
        return BilliRetrofitClient(context, billiPreference)
    }

    private fun getRetrofitClient(): BilliRetrofitClient {
        return clientLazy.value
    }

    fun provideSecurityApi(): SecurityApi {
        return getRetrofitClient()
    }
}
