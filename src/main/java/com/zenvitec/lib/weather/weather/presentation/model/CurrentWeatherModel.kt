package com.zenvitec.lib.weather.weather.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Holds current weather ready for display: preformatted temperature text, the raw air-quality
 * value with its drawable and string resource ids, precipitation, description and icon. The
 * resource ids default to 0 when they are not given.
 */
class CurrentWeatherModel(
    val currentTemperature: String? = null,
    val minTemperature: String? = null,
    val maxTemperature: String? = null,
    val airQuality: Int? = null, // 미세먼지 농도
    @DrawableRes val airQualityResId: Int = 0,
    @StringRes val airQualityDescriptionResId: Int = 0, // 미세먼지 설명
    val precipitation: Float? = null, // 강수량
    val description: String? = null,
    @DrawableRes val iconResId: Int? = null,
)
