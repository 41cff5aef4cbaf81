/*
 * Shows a list of in-app messages: each row inflates an item layout and hands its image view and
 * the message's image URL to the onBind callback the caller supplies. Each view holder keeps the
 * campaign id, deep link and destination of the message it last bound. Its click handler, set once
 * when the holder is created, reports those values to whichever listener is registered at click
 * time. Rows are matched by campaign id and their contents compared by equality.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstInAppMessageItemBinding
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import java.lang.ref.WeakReference

internal class InAppMessageListAdapter(private val onBind: (ImageView, String) -> Unit) :
    ListAdapter<InAppMessage, InAppMessageListAdapter.InAppMessageViewHolder>(diffUtil) {
    /**
     * Held weakly, so the adapter does not keep the listener alive; if it has been collected, or
     * none was ever set, clicks do nothing.
     */
    private var clickListenerRef: WeakReference<InAppMessageClickListener?> = WeakReference(null)

    override fun onBindViewHolder(
        holder: InAppMessageViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    fun setInAppMessageClickListener(inAppMessageClickListener: InAppMessageClickListener) {
        clickListenerRef = WeakReference(inAppMessageClickListener)
    }

    inner class InAppMessageViewHolder(private val binding: BstInAppMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind; a click in that state reports empty strings, as do messages
         * whose fields are null.
         */
        private var campaignId: String? = null
        private var deepLink: String? = null
        private var destination: String? = null

        init {
            binding.root.setOnClickListener {
                // Read on every click rather than captured at creation, so a listener set after
                // holders exist still receives clicks.
                val clickListener = clickListenerRef.get()
                if (clickListener != null) {
                    clickListener.onClick(
                        campaignId ?: "",
                        deepLink ?: "",
                        destination ?: ""
                    )
                }
            }
        }

        fun bind(inAppMessage: InAppMessage) {
            campaignId = inAppMessage.campaignId
            deepLink = inAppMessage.deepLink
            destination = inAppMessage.destination

            // Image loading is left entirely to the callback; the adapter never touches the image
            // view itself.
            onBind.invoke(binding.imageView, inAppMessage.imageUrl)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InAppMessageViewHolder {
        return InAppMessageViewHolder(
            BstInAppMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    companion object {
        private val diffUtil =
            object : DiffUtil.ItemCallback<InAppMessage>() {
                override fun areItemsTheSame(
                    oldItem: InAppMessage,
                    newItem: InAppMessage
                ): Boolean {
                    // A message whose campaign id is unchanged is treated as the same row, so
                    // changed content redraws it in place instead of removing and inserting it.
                    return oldItem.campaignId == newItem.campaignId
                }

                override fun areContentsTheSame(
                    oldItem: InAppMessage,
                    newItem: InAppMessage
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
