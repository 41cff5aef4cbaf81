/*
 * RecyclerView adapter that shows each gifticon as a plain TextView and reports taps through
 * onClick. The owner replaces the whole list and the brand theme at once with submitList.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon

/** One row per gifticon: its brand and name, and whether it is still to be issued. */
internal class GifticonListAdapter(
    private val onClick: (Gifticon) -> Unit,
) : RecyclerView.Adapter<GifticonListAdapter.ViewHolder>() {
    private var gifticons: List<Gifticon> = emptyList()
    private var brandColorTheme: BrandColorTheme? = null

    fun submitList(gifticons: List<Gifticon>, brandColorTheme: BrandColorTheme) {
        this.gifticons = gifticons
        this.brandColorTheme = brandColorTheme
        // No diff is computed, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gifticon = gifticons[position]
        val context = holder.textView.context
        // Idle rows offer the publish label, and Published rows offer the show label.
        val action = when (gifticon.state) {
            is Gifticon.State.Idle -> context.getString(R.string.bst_gifticon_publish)
            is Gifticon.State.Published -> context.getString(R.string.bst_gifticon_show)
        }
        // Two spaces set the action label apart from the name.
        holder.textView.text = "${gifticon.brandName} ${gifticon.name}  $action"
        // Text color is set only after a theme has been submitted.
        brandColorTheme?.let { holder.textView.setTextColor(it.getPrimaryColor(context)) }
        // The lambda captures this row's gifticon, so a tap reports the item bound most recently.
        holder.textView.setOnClickListener { onClick(gifticon) }
    }

    override fun getItemCount() = gifticons.size

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
