/*
 * Shows one BuzzNative ad in the inflated ad layout through a BuzzNativeViewBinder that is built
 * once per holder. The carousel adapter calls bind when a position is shown and unbind when the
 * holder is recycled.
 */
package com.zenvitec.adhours.main.home.carousel

import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.adhours.databinding.ViewBuzzNativeAdBinding
import com.zenvitec.buzzbenefit.buzznative.BuzzNative
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

class BuzzNativeCarouselViewHolder(private val binding: ViewBuzzNativeAdBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder and reused for every ad bound to it. It maps the layout's ad
     * container, media, title, description, icon and call-to-action views.
     */
    private val viewBinder: BuzzNativeViewBinder = BuzzNativeViewBinder.Builder()
        .buzzNativeAdView(binding.buzzNativeAdView)
        .buzzMediaView(binding.buzzMediaView)
        .titleTextView(binding.textTitle)
        .descriptionTextView(binding.textDescription)
        .iconImageView(binding.imageIcon)
        .buzzCtaView(binding.buzzCtaView)
        .build()

    fun bind(native: BuzzNative) {
        // Each bind registers a listener whose callbacks all do nothing, so click, impression,
        // reward and participation events reach it but change nothing.
        native.setAdEventsListener(object : BuzzNativeAdEventsListener {
            override fun onClicked(buzzNativeAd: BuzzNativeAd) {}
            override fun onImpressed(buzzNativeAd: BuzzNativeAd) {}
            override fun onRewarded(buzzNativeAd: BuzzNativeAd, buzzRewardResult: BuzzRewardResult) {}
            override fun onRewardRequested(buzzNativeAd: BuzzNativeAd) {}
            override fun onParticipated(buzzNativeAd: BuzzNativeAd) {}
        })
        viewBinder.bind(native)
    }

    fun unbind() {
        viewBinder.unbind()
    }
}
