package com.zenvitec.lib.weather.weather.presentation.model

import androidx.annotation.DrawableRes

/**
 * Holds one row's title, description and optional icon, as displayed by ViewHolder.bind.
 */
data class WeatherForecastItemModel(
    val title: String?,
    val description: String?,
    @DrawableRes val iconResId: Int?
)
