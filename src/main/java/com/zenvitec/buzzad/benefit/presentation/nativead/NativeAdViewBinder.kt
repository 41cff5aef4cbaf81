/*
 * Binds a NativeAd to a native ad view and its optional child views. It sets the media creative,
 * the text, the icon and the CTA, and it registers every clickable view with the ad view. An ad
 * event listener refreshes the CTA after clicks and after participation. unbind detaches the ad
 * and removes that listener. Views are supplied once through the Builder, and bind and unbind can
 * then be called for each ad.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.buzzlib.imageloader.Options
import com.zenvitec.buzzlib.imageloader.imageLoaderOptions

class NativeAdViewBinder private constructor(
    private val nativeAdView: NativeAdViewInternal,
    private val buzzMediaView: BuzzMediaViewInternal,
    private val ctaView: BuzzCtaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    private val sponsoredLayout: ViewGroup?,
    private val clickableViews: List<View>,
) {
    /**
     * These are kept from the last bind so unbind knows which ad to detach the listener from.
     */
    private var nativeAd: NativeAd? = null
    private var eventListener: NativeAdEventListener? = null

    fun bind(nativeAd: NativeAd) {
        val ad = nativeAd.ad
        val creative = nativeAd.ad.creative
        val creativeType = creative?.type
        buzzMediaView.setCreative(ad.creative)

        // The CtaPresenter exists only when a CTA view was given. Its first bind is posted to the
        // CTA view's message queue rather than run immediately. The same presenter is reused by
        // the event listener below.
        val ctaPresenter = ctaView?.run {
            CtaPresenter(this).also {
                post { it.bind(nativeAd) }
            }
        }

        // The list allows nulls because optional views may be absent. Nulls are filtered out
        // before the list is handed to the ad view.
        val clickableViews = mutableListOf<View?>().apply {
            add(nativeAdView)
            add(ctaView)
            add(buzzMediaView)
            add(sponsoredLayout)
            addAll(this@NativeAdViewBinder.clickableViews)
        }

        // Image creatives hide the title, icon and description. These views are also left out of
        // the clickable list.
        if (creativeType == Creative.Type.IMAGE) {
            titleTextView?.visibility = View.GONE
            iconImageView?.visibility = View.GONE
            descriptionTextView?.visibility = View.GONE
        } else {
            titleTextView?.visibility = View.VISIBLE
            iconImageView?.visibility = View.VISIBLE
            descriptionTextView?.visibility = View.VISIBLE
            titleTextView?.text = ad.title
            descriptionTextView?.text = ad.description
            // The icon stays INVISIBLE while loading, which keeps its layout space. It becomes
            // VISIBLE on success and GONE on error.
            iconImageView?.let { iconImageView ->
                val imageLoader = BuzzImageLoader(iconImageView.context)
                imageLoader.displayImage(
                    ad.iconUrl,
                    iconImageView,
                    imageLoaderOptions {
                        setImageLoaderListener(
                            object : Options.ImageLoaderListener {
                                override fun onError(e: Exception) {
                                    iconImageView.visibility = View.GONE
                                }

                                override fun onStart() {
                                    iconImageView.visibility = View.INVISIBLE
                                }

                                override fun onSuccess() {
                                    iconImageView.visibility = View.VISIBLE
                                }
                            },
                        )
                    },
                )
            }
            // Text and icon views are clickable only for non-image creatives, because that is the
            // only case where they are shown.
            clickableViews.apply {
                add(titleTextView)
                add(iconImageView)
                add(descriptionTextView)
            }
        }

        nativeAdView.apply {
            setMediaView(buzzMediaView)
            setClickableViews(clickableViews.filterNotNull())
            setNativeAd(nativeAd)
        }

        val listener = object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) = Unit

            override fun onClicked(nativeAd: NativeAd) {
                ctaPresenter?.bind(nativeAd)
            }

            // After a 1000 ms delay the CTA is rebound on the current thread's looper. The
            // listener then removes itself, so later participation events do not trigger another
            // rebind.
            override fun onParticipated(nativeAd: NativeAd) {
                Handler().postDelayed(
                    {
                        ctaPresenter?.bind(nativeAd)
                    },
                    1000,
                )
                nativeAd.removeNativeAdEventListener(this)
            }

            override fun onRewardRequested(nativeAd: NativeAd) = Unit
            override fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?) = Unit
        }

        // The listener is stored so that unbind can remove it from this ad.
        nativeAd.addNativeAdEventListener(listener)
        this.nativeAd = nativeAd
        eventListener = listener
    }

    /**
     * The ad view is cleared first. Stored state is reset only when both an ad and a listener were
     * recorded.
     */
    fun unbind() {
        nativeAdView.apply {
            setNativeAd(null)
            clearClickableViews()
        }
        nativeAd?.also { nativeAd ->
            eventListener?.apply {
                nativeAd.removeNativeAdEventListener(this)
                this@NativeAdViewBinder.nativeAd = null
                this@NativeAdViewBinder.eventListener = null
            }
        }
    }

    /**
     * The ad view and the media view are required. The other views are optional setters that
     * return the builder for chaining.
     */
    data class Builder(
        private val nativeAdView: NativeAdViewInternal,
        private val buzzMediaView: BuzzMediaViewInternal,
    ) {
        private var ctaView: BuzzCtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var sponsoredLayout: ViewGroup? = null
        private val clickableViews = arrayListOf<View>()

        fun build(): NativeAdViewBinder {
            return NativeAdViewBinder(
                nativeAdView,
                buzzMediaView,
                ctaView,
                titleTextView,
                descriptionTextView,
                iconImageView,
                sponsoredLayout,
                clickableViews,
            )
        }

        fun titleTextView(titleTextView: TextView?) = apply { this.titleTextView = titleTextView }
        fun descriptionTextView(descriptionTextView: TextView?) = apply { this.descriptionTextView = descriptionTextView }
        fun ctaView(ctaView: BuzzCtaView?) = apply { this.ctaView = ctaView }
        fun iconImageView(iconImageView: ImageView?) = apply { this.iconImageView = iconImageView }
        fun sponsoredLayout(adChoiceLayout: ViewGroup?) = apply { this.sponsoredLayout = adChoiceLayout }

        /**
         * Extra clickable views are added to the ones the binder always registers.
         */
        fun addClickableView(view: View) = apply { clickableViews.add(view) }
    }
}
