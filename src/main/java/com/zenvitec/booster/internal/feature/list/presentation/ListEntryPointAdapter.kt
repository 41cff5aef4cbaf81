/*
 * ListAdapter that shows campaign entries with label, title and icon, and diffs submitted lists on
 * a background thread by campaign id. Each bind reports the row to OnBindItemListener and sets a
 * click handler that reports to OnClickItemListener. Both listeners receive the same three target
 * strings.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstPageEntryViewBinding
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

/** The campaign list's rows; tells its listeners of each row shown and clicked. */
internal class ListEntryPointAdapter(
    private val imageLoader: ImageLoader,
    private val onClickItemListener: OnClickItemListener,
    private val onBindItemListener: OnBindItemListener,
) : ListAdapter<ListEntryPoint, ListEntryPointAdapter.ViewHolder>(diffUtil) {
    interface OnClickItemListener {
        fun onClickItem(campaignId: String, deeplink: String, destination: String)
    }

    interface OnBindItemListener {
        fun onBindItem(campaignId: String, deeplink: String, destination: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(BstPageEntryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.campaignLabelTextView.text = item.label
        holder.binding.campaignNameTextView.text = item.title
        imageLoader.loadImage(holder.binding.iconImageView, item.iconUrl)
        // The lambda captures this item, so a recycled holder reports the item it was last bound
        // to.
        holder.binding.root.setOnClickListener {
            onClickItemListener.onClickItem(item.campaignId, item.deeplink, item.destination)
        }
        // This runs on every bind, including rebinds of a recycled or scrolled-back row, so the
        // same campaign can be reported many times.
        onBindItemListener.onBindItem(item.campaignId, item.deeplink, item.destination)
    }

    class ViewHolder(val binding: BstPageEntryViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<ListEntryPoint>() {
            // Rows are matched by campaignId, so two entries with the same id count as the same
            // row.
            override fun areItemsTheSame(oldItem: ListEntryPoint, newItem: ListEntryPoint) = oldItem.campaignId == newItem.campaignId

            // Data-class equality on all six fields decides whether a matched row is redrawn.
            override fun areContentsTheSame(oldItem: ListEntryPoint, newItem: ListEntryPoint) = oldItem == newItem
        }
    }
}
