/*
 * Dagger component that builds bindings from LocationModule plus a caller-supplied Retrofit
 * instance, then injects them into a LocationUseCase's fields; build() needs both builder setters
 * called first.
 */
package com.zenvitec.lib.weather.location.domain

import com.zenvitec.lib.weather.location.data.LocationModule
import dagger.Component
import retrofit2.Retrofit

@Component(modules = [LocationModule::class], dependencies = [Retrofit::class])
interface LocationComponent {
    fun inject(locationUseCase: LocationUseCase)

    @Component.Builder
    interface Builder {
        fun build(): LocationComponent

        fun retrofit(retrofit: Retrofit): Builder

        fun locationModule(locationModule: LocationModule): Builder
    }
}
