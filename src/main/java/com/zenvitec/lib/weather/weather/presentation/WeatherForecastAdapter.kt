/*
 * Shows a fixed list of forecast item models in a RecyclerView. onCreateViewHolder inflates one
 * row layout per holder using the given context, and onBindViewHolder passes the item at that
 * position to ViewHolder.bind.
 */
package com.zenvitec.lib.weather.weather.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.lib.weather.weather.presentation.model.WeatherForecastItemModel
import com.zenvitec.weather.R

/**
 * 날씨 예보 항목용 RecyclerView 어댑터 입니다.
 */
internal class WeatherForecastAdapter(private val items: List<WeatherForecastItemModel>, private val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.buzz_weather_forecast_recycler_item, parent, false)
        return ViewHolder(view)
    }
}
