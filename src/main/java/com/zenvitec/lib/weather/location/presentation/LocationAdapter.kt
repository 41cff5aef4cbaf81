/*
 * RecyclerView adapter for a list of LocationModel rows: it inflates one caller-chosen layout per
 * row and hands both optional callbacks to SavedLocationViewHolder, which binds the text and
 * reports clicks.
 */
package com.zenvitec.lib.weather.location.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.lib.weather.location.presentation.model.LocationModel

/**
 * The callbacks receive a row position rather than a LocationModel, so callers must index back
 * into the same list they passed in.
 */
class LocationAdapter(
    private val items: List<LocationModel>,
    private val context: Context,
    @LayoutRes private val itemLayoutResId: Int,
    private val onItemSelected: ((Int) -> Unit)? = null,
    private val onItemDeleted: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<SavedLocationViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SavedLocationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedLocationViewHolder {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to false, parent still supplies layout params, while RecyclerView
        // attaches the row itself.
        val view = inflater.inflate(itemLayoutResId, parent, false)
        return SavedLocationViewHolder(view, onItemSelected, onItemDeleted)
    }
}
