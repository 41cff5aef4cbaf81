package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView

/**
 * The views of one native ad slot; the binder that puts an ad into them is made once.
 */
internal class NativeAd2ViewComponents(
    val buzzNativeAdView: BuzzNativeAdView,
    val buzzMediaView: BuzzMediaViewInternal,
    val buzzCtaView: BuzzCtaView,
    val titleTextView: TextView,
    val descriptionTextView: TextView,
    val iconImageView: ImageView,
    val nativeOverlayViewLayout: ViewGroup?,
    val sponsoredLayout: ViewGroup?,
) {
    val viewBinder: NativeAdViewBinder by lazy {
        NativeAdViewBinder.Builder(buzzNativeAdView, buzzMediaView)
            .ctaView(buzzCtaView)
            .titleTextView(titleTextView)
            .descriptionTextView(descriptionTextView)
            .iconImageView(iconImageView)
            .sponsoredLayout(sponsoredLayout)
            .build()
    }

    /**
     * Releases the views: the ad leaves them and their click listeners are cleared.
     */
    fun dispose() {
        viewBinder.unbind()
    }
}
