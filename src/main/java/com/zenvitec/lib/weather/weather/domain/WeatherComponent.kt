/*
 * Dagger component that builds the weather graph from WeatherModule and a caller-supplied Retrofit
 * instance, then fills a WeatherUseCase's injected fields.
 */
package com.zenvitec.lib.weather.weather.domain

import com.zenvitec.lib.weather.weather.data.WeatherModule
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@Component(modules = [WeatherModule::class])
internal interface WeatherComponent {
    fun inject(weatherUseCase: WeatherUseCase)

    @Component.Builder
    interface Builder {
        fun weatherModule(weatherModule: WeatherModule): Builder

        // Retrofit is bound directly into the graph, so this must be called before build().
        fun retrofit(@BindsInstance retrofit: Retrofit): Builder

        fun build(): WeatherComponent
    }
}
