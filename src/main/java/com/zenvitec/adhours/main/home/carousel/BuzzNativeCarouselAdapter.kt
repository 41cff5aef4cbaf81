/*
 * Feeds a RecyclerView carousel of BuzzNative ads, optionally as an endless loop. For the loop it
 * reports a huge item count and wraps each position back onto the list. Each item is bound through
 * BuzzNativeCarouselViewHolder and unbound when it is recycled.
 */
package com.zenvitec.adhours.main.home.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.adhours.databinding.ViewBuzzNativeAdBinding
import com.zenvitec.buzzbenefit.buzznative.BuzzNative

class BuzzNativeCarouselAdapter(
    private val list: List<BuzzNative>,
    private val isInfiniteLoopEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * With looping on, adapter positions wrap onto the list: for 3 ads, position 7 maps to 7 % 3 =
     * 1. getItemCount reports 0 for an empty list, so this is never reached with size 0.
     */
    private fun toRealPosition(position: Int): Int =
        if (isInfiniteLoopEnabled) position % list.size else position

    override fun getItemCount(): Int {
        val size = list.size
        // Int.MAX_VALUE lets the user keep scrolling almost without end, while toRealPosition
        // keeps each index within the list.
        return if (isInfiniteLoopEnabled && size > 0) Int.MAX_VALUE else size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val realPosition = toRealPosition(position)
        val buzzNative = list[realPosition]
        (holder as? BuzzNativeCarouselViewHolder)?.bind(buzzNative)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: ViewBuzzNativeAdBinding = ViewBuzzNativeAdBinding.inflate(inflater, parent, false)
        return BuzzNativeCarouselViewHolder(binding)
    }

    /**
     * Releasing the ad from the holder here keeps the next bind from starting on views that still
     * show the previous ad.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? BuzzNativeCarouselViewHolder)?.unbind()
    }
}
