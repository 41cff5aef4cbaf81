/*
 * Connects a BuzzNative to a fixed set of views. Builder collects the views, requires six of them,
 * and wraps them in a NativeAd2ViewComponents that the private constructor keeps for the binder's
 * lifetime. bind remembers the native and hands its ad key and the components to bindPool. unbind
 * and dispose act on the remembered native, and they only log and return if bind was never called.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzlib.logger.BuzzLog

class BuzzNativeViewBinder {
    companion object {
        private const val LOGGER_TAG = "BuzzNativeViewBinder"
    }

    /**
     * Set once at construction; bind, unbind and dispose all work with this same instance.
     */
    private val components: NativeAd2ViewComponents

    private constructor(components: NativeAd2ViewComponents) {
        this.components = components
    }

    /**
     * Null until bind runs; calling bind again replaces it without unbinding the earlier native.
     */
    private var buzzNative: BuzzNative? = null

    /**
     * Bind to a native.
     */
    fun bind(buzzNative: BuzzNative) {
        this.buzzNative = buzzNative
        // unbind later passes this same key and the same components to unbindPool.
        buzzNative.bindPool(buzzNative.getAdKey(), components)
    }

    /**
     * Release the resources of BuzzNativeView and native.
     */
    fun dispose() {
        val buzzNative = buzzNative
        // Without a prior bind, this log is the only effect: neither the components nor any native
        // is disposed.
        if (buzzNative == null) {
            BuzzLog.d(LOGGER_TAG, "Fail to dispose: native is not initialized. Please call bind() before dispose().")
            return
        }
        components.dispose()
        buzzNative.dispose()
    }

    /**
     * Unbind from a native.
     */
    fun unbind() {
        val buzzNative = buzzNative
        // Without a prior bind, there is no ad key to unbind, so the call only logs.
        if (buzzNative == null) {
            BuzzLog.d(LOGGER_TAG, "Fail to unbind: native is not initialized. Please call bind() before unbind().")
            return
        }
        buzzNative.unbindPool(buzzNative.getAdKey(), components)
    }

    /**
     * Each setter returns the builder so calls can be chained; setting the same view twice keeps
     * the last one.
     */
    class Builder() {
        private var nativeAdView: BuzzNativeAdView? = null
        private var mediaView: BuzzMediaViewInternal? = null
        private var ctaView: BuzzCtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var nativeOverlayViewLayout: ViewGroup? = null
        private var sponsoredLayout: ViewGroup? = null

        fun buzzNativeAdView(buzzNativeAdView: BuzzNativeAdView) = apply { nativeAdView = buzzNativeAdView }

        fun buzzMediaView(buzzMediaView: BuzzMediaViewInternal) = apply { mediaView = buzzMediaView }

        fun buzzCtaView(buzzCtaView: BuzzCtaView) = apply { ctaView = buzzCtaView }

        fun titleTextView(titleTextView: TextView) = apply { this.titleTextView = titleTextView }

        fun descriptionTextView(descriptionTextView: TextView) = apply { this.descriptionTextView = descriptionTextView }

        fun iconImageView(iconImageView: ImageView) = apply { this.iconImageView = iconImageView }

        fun nativeOverlayViewLayout(nativeOverlayViewLayout: ViewGroup) = apply { this.nativeOverlayViewLayout = nativeOverlayViewLayout }

        fun sponsoredLayout(sponsoredLayout: ViewGroup) = apply { this.sponsoredLayout = sponsoredLayout }

        /**
         * The checks run in the listed order, and the first missing view throws. For example, if
         * neither the media view nor the CTA view is set, the message names MediaView. The overlay
         * and sponsored layouts are optional and may stay null.
         */
        @Throws(Exception::class)
        fun build(): BuzzNativeViewBinder {
            val nativeAdView = nativeAdView ?: throw Exception("BuzzNativeAdView is not bound.")
            val mediaView = mediaView ?: throw Exception("MediaView is not bound.")
            val ctaView = ctaView ?: throw Exception("CtaView is not bound.")
            val titleTextView = titleTextView ?: throw Exception("TitleTextView is not bound.")
            val descriptionTextView = descriptionTextView ?: throw Exception("DescriptionTextView is not bound.")
            val iconImageView = iconImageView ?: throw Exception("IconImageView is not bound.")
            return BuzzNativeViewBinder(
                NativeAd2ViewComponents(
                    buzzNativeAdView = nativeAdView,
                    buzzMediaView = mediaView,
                    buzzCtaView = ctaView,
                    titleTextView = titleTextView,
                    descriptionTextView = descriptionTextView,
                    iconImageView = iconImageView,
                    nativeOverlayViewLayout = nativeOverlayViewLayout,
                    sponsoredLayout = sponsoredLayout,
                ),
            )
        }
    }
}
