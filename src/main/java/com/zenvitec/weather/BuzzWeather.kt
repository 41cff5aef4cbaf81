package com.zenvitec.weather

import android.annotation.SuppressLint
import android.content.Context
import com.zenvitec.lib.weather.location.data.LocationModule
import com.zenvitec.lib.weather.location.domain.DaggerLocationComponent
import com.zenvitec.lib.weather.location.domain.LocationComponent
import com.zenvitec.lib.weather.weather.data.WeatherModule
import com.zenvitec.lib.weather.weather.domain.DaggerWeatherComponent
import com.zenvitec.lib.weather.weather.domain.WeatherComponent
import retrofit2.Retrofit
import java.util.Locale

/**
 * Manages the initialization and access of weather-related components, such as
 * [WeatherComponent] and [LocationComponent].
 */
@SuppressLint("AppBundleLocaleChanges")
object BuzzWeather {
    /**
     * Provides access to the [WeatherComponent] after it has been initialized.
     * Returns null if accessed before initialization.
     */
    internal var weatherComponent: WeatherComponent? = null
        /**
         * Only init() assigns it; callers see null until then.
         */
        private set

    /**
     * Provides access to the [LocationComponent] after it has been initialized.
     * Returns null if accessed before initialization.
     */
    var locationComponent: LocationComponent? = null
        private set

    /**
     * Initializes the [LocationComponent] with the given [context] and [retrofit].
     * This method ensures that the component is only initialized once.
     *
     * @param context The Android context to be used for initialization.
     * @param retrofit The Retrofit instance for network calls.
     */
    private fun initLocationComponent(context: Context, retrofit: Retrofit) {
        // Once built, later init calls are ignored, including their context and retrofit.
        if (locationComponent == null) {
            // Language and country are read from the default locale once, at build time; a later
            // locale change is not picked up by this component.
            locationComponent = DaggerLocationComponent.builder().retrofit(retrofit).locationModule(
                LocationModule(
                    context,
                    Locale.getDefault().language,
                    Locale.getDefault().country
                )
            ).build()
        }
    }

    /**
     * Initializes the [WeatherComponent] with the given [context] and [retrofit].
     * This method ensures that the component is only initialized once.
     *
     * @param context The Android context to be used for initialization.
     * @param retrofit The Retrofit instance for network calls.
     */
    private fun initWeatherComponent(context: Context, retrofit: Retrofit) {
        if (weatherComponent == null) {
            weatherComponent =
                DaggerWeatherComponent.builder().retrofit(retrofit).weatherModule(
                    WeatherModule(
                        context,
                        Locale.getDefault().language
                    )
                ).build()
        }
    }

    /**
     * Initializes both the [WeatherComponent] and [LocationComponent].
     * This method ensures that both components are initialized only once.
     *
     * @param context The Android context to be used for initialization.
     * @param retrofit The Retrofit instance for network calls.
     */
    fun init(context: Context, retrofit: Retrofit) {
        // Each component is checked separately, so if one already exists the other is still built.
        initWeatherComponent(context, retrofit)
        initLocationComponent(context, retrofit)
    }
}
