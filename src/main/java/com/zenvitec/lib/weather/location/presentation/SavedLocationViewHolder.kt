/*
 * Row holder for a saved location: it looks up the title, description, checkbox and remove views
 * once, wires click listeners in init, and on bind sets the text and the checkbox visibility. A
 * view missing from the layout is skipped.
 */
package com.zenvitec.lib.weather.location.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.lib.weather.location.presentation.model.LocationModel
import com.zenvitec.weather.R

class SavedLocationViewHolder(
    view: View,
    private val onItemSelected: ((Int) -> Unit)?,
    private val onItemDeleted: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(view) {
    private val title: TextView? = view.findViewById(R.id.title)
    private val subtitle: TextView? = view.findViewById(R.id.description)
    private val checkbox: ImageView? = view.findViewById(R.id.checkbox)
    private val removeButton: ImageView? =
        view.findViewById(R.id.removeButton)

    init {
        view.setOnClickListener {
            // adapterPosition is read at click time, so it can be RecyclerView.NO_POSITION (-1)
            // while the row is being removed or laid out.
            onItemSelected?.invoke(this.adapterPosition)
        }
        removeButton?.let {
            it.setOnClickListener {
                onItemDeleted?.invoke(this.adapterPosition)
            }
        }
    }

    fun bind(item: LocationModel) {
        title?.let {
            it.text = item.name
        }

        subtitle?.let {
            it.text = item.region
        }

        item.selected.let {
            if (it) {
                checkbox?.let {
                    it.visibility = View.VISIBLE
                }
            } else {
                checkbox?.let {
                    // INVISIBLE rather than GONE keeps the checkbox's space, so rows stay aligned
                    // whether selected or not.
                    it.visibility = View.INVISIBLE
                }
            }
        }
    }
}
