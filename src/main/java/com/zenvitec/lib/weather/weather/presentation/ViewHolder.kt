/*
 * Holds the views of one forecast row and fills them from a WeatherForecastItemModel. The adapter
 * creates it from an inflated row layout and then calls bind for each position, so the views are
 * looked up once and reused on every bind.
 */
package com.zenvitec.lib.weather.weather.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.lib.weather.weather.presentation.model.WeatherForecastItemModel
import com.zenvitec.weather.R

internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each view field is nullable. If the layout lacks one of these ids, that field stays null and
     * bind skips it instead of crashing.
     */
    private val title: TextView? = view.findViewById(R.id.title)
    private val description: TextView? = view.findViewById(R.id.description)
    private val icon: ImageView? = view.findViewById(R.id.icon)

    fun bind(item: WeatherForecastItemModel) {
        title?.text = item.title
        description?.text = item.description
        // When iconResId is null, the image view is cleared.
        item.iconResId?.let {
            icon?.setImageResource(it)
        } ?: icon?.setImageDrawable(null)
    }
}
