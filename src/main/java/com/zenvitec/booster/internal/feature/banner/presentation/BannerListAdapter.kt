/*
 * Binds banners to RecyclerView items and makes a list of two or more appear endless by reporting
 * a huge item count and wrapping each position back into the list with a modulo. Each holder sizes
 * its card and image from the screen width minus the margins. It loads the image through the
 * injected loader. Taps are resolved to a banner the same way and forwarded to a weakly held
 * listener. The holder stays unclickable for half a second after each tap.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstBannerItemBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import java.lang.ref.WeakReference

class BannerListAdapter(
    private val imageLoader: ImageLoader,
) : RecyclerView.Adapter<BannerListAdapter.BannerViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder, so bind uses the margin seen when the latest
     * holder was created.
     */
    private var parentRightMargin = 0

    /**
     * Held weakly, so the adapter does not keep the listener alive; after it is collected, taps
     * are silently dropped.
     */
    private var clickListenerRef = WeakReference<BannerClickListener>(null)

    // More than one banner: report an effectively endless count so the list loops.
    override fun getItemCount(): Int = if (list.size > 1) Int.MAX_VALUE else list.size

    var list: List<Banner> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // A parent without margin layout params counts as a zero margin.
        parentRightMargin = (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        val binding = BstBannerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Guards the modulo below, which would throw ArithmeticException on an empty list.
        if (list.isEmpty()) {
            return
        }

        // With 3 banners, position 7 maps to index 1.
        val item = list[position % list.size]
        holder.bind(item)
    }

    inner class BannerViewHolder(
        private val binding: BstBannerItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs from the delayed post in handleClick and re-enables taps on the holder's root.
         */
        private fun restoreClickable(holder: BannerViewHolder) {
            holder.binding.root.isClickable = true
        }

        private fun handleClick(holder: BannerViewHolder, adapter: BannerListAdapter, view: View) {
            // The holder has no position until the next layout pass after the list changes.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            // Blocks repeat taps until restoreClickable runs.
            holder.binding.root.isClickable = false
            // Uses the same wrapping as onBindViewHolder, so the reported banner matches the one
            // shown.
            val bannerItem = adapter.list[holder.adapterPosition % adapter.list.size]
            adapter.clickListenerRef.get()?.onClick(
                campaignId = bannerItem.campaignId,
                deeplink = bannerItem.deeplink,
                destination = bannerItem.destination,
            )
            // Ignore further taps for a short while.
            holder.binding.root.postDelayed({ restoreClickable(holder) }, 500L)
        }

        /**
         * The listener is set once per holder, and handleClick reads the current adapter position
         * on each tap, so recycled holders report the banner they now show.
         */
        init {
            binding.root.setOnClickListener { view ->
                handleClick(this, this@BannerListAdapter, view)
            }
        }

        fun bind(item: Banner) {
            // For example, a parent margin of 16 and a card margin of 8 give 24.
            val finalRightMargin = parentRightMargin + (
                (binding.bannerCardView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                    ?: 0
                )
            binding.bannerLabelText.text = item.subText
            binding.bannerTitleFirstText.text = item.titleFirstText
            binding.bannerTitleSecondText.text = item.titleSecondText
            // An unparsable colour string makes parseColor throw IllegalArgumentException during
            // binding.
            binding.bannerCardView.setCardBackgroundColor(Color.parseColor(item.backgroundColor))

            // Card and image sizes scale with the visible banner width.
            val width = itemView.resources.displayMetrics.widthPixels - finalRightMargin * 2
            binding.bannerCardView.layoutParams.height = (width * .47761193f).toInt()
            // Assigning the params back calls setLayoutParams, which requests a new layout so the
            // changed height takes effect.
            binding.bannerCardView.layoutParams = binding.bannerCardView.layoutParams

            binding.imageView.layoutParams.height = (width * .38208956f).toInt()
            binding.imageView.layoutParams.width = (width * .38208956f).toInt()
            binding.imageView.layoutParams = binding.imageView.layoutParams

            imageLoader.loadImageToFit(
                binding.imageView,
                item.imageUrl,
            )
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun setBannerClickListener(bannerClickListener: BannerClickListener) {
        this.clickListenerRef = WeakReference(bannerClickListener)
    }

    fun interface BannerClickListener {
        fun onClick(campaignId: String, deeplink: String, destination: String)
    }

    companion object
}
