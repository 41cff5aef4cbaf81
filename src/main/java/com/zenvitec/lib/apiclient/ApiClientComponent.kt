/*
 * Dagger component exposing the session and unit service interfaces; Gson and Retrofit must be
 * bound through the builder before build(), and ApiClientModule turns that Retrofit into services.
 */
package com.zenvitec.lib.apiclient

import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi
import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi
import com.google.gson.Gson
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@Component(
    modules = [
        ApiClientModule::class
    ]
)
interface ApiClientComponent {

    fun sessionServiceApi(): SessionServiceApi
    fun unitServiceApi(): UnitServiceApi

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun gson(gson: Gson): Builder
        /**
         * This Retrofit's base URL and converters apply to every service the component returns.
         */
        @BindsInstance
        fun retrofit(retrofit: Retrofit): Builder

        fun apiClientModule(apiClientModule: ApiClientModule): Builder
        fun build(): ApiClientComponent
    }
}
