/*
 * Gathers layout and view resource ids for an AppLovin MAX native ad and turns them into the ad
 * library's view binder. A caller creates the nested Builder with the two required ids, the layout
 * id and the root ad view id, sets any optional child view ids, and then calls build(). The
 * adapter copies each value out of the Builder when it is constructed, so setter calls made on
 * that Builder later do not change an adapter that is already built. Code in the same module then
 * calls of() to get an AppLovinMaxNativeViewBinder.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AppLovinMaxNativeViewBinder

class AppLovinMaxNativeViewAdapter private constructor(builder: Builder) {

    private val builder: Builder
    private val nativeAdLayoutId: Int
    private val nativeAdViewId: Int
    private val titleViewId: Int?
    private val bodyViewId: Int?
    private val advertiserViewId: Int?
    private val iconViewId: Int?
    private val mediaViewId: Int?
    private val optionViewId: Int?
    private val ctaViewId: Int?

    init {
        this.builder = builder
        nativeAdLayoutId = builder.nativeAdLayoutId
        nativeAdViewId = builder.nativeAdViewId
        titleViewId = builder.titleViewId
        bodyViewId = builder.bodyViewId
        advertiserViewId = builder.advertiserViewId
        iconViewId = builder.iconViewId
        mediaViewId = builder.mediaViewId
        optionViewId = builder.optionViewId
        ctaViewId = builder.ctaViewId
    }

    /**
     * Creates a new binder on every call and forwards only the ids that were set. For example,
     * with titleViewId = 5 and every other optional id null, only setTitleViewId(5) runs on the
     * binder builder.
     */
    internal fun of(): AppLovinMaxNativeViewBinder {
        return AppLovinMaxNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId).apply {
            titleViewId?.let { setTitleViewId(it) }
            bodyViewId?.let { setBodyViewId(it) }
            advertiserViewId?.let { setAdvertiserViewId(it) }
            iconViewId?.let { setIconViewId(it) }
            mediaViewId?.let { setMediaViewId(it) }
            optionViewId?.let { setOptionViewId(it) }
            ctaViewId?.let { setCtaViewId(it) }
        }.build()
    }

    /**
     * Each optional id starts as null and can only be written through its chaining setter. If a
     * setter is called twice, the last value wins.
     */
    class Builder(val nativeAdLayoutId: Int, val nativeAdViewId: Int) {

        internal var titleViewId: Int? = null
            private set

        fun setTitleViewId(viewId: Int) = apply { this.titleViewId = viewId }

        internal var bodyViewId: Int? = null
            private set

        fun setBodyViewId(viewId: Int) = apply { this.bodyViewId = viewId }

        internal var advertiserViewId: Int? = null
            private set

        fun setAdvertiserViewId(viewId: Int) = apply { this.advertiserViewId = viewId }

        internal var iconViewId: Int? = null
            private set

        fun setIconViewId(viewId: Int) = apply { this.iconViewId = viewId }

        internal var mediaViewId: Int? = null
            private set

        fun setMediaViewId(viewId: Int) = apply { this.mediaViewId = viewId }

        internal var optionViewId: Int? = null
            private set

        fun setOptionViewId(viewId: Int) = apply { this.optionViewId = viewId }

        internal var ctaViewId: Int? = null
            private set

        fun setCtaViewId(viewId: Int) = apply { this.ctaViewId = viewId }

        fun build() = AppLovinMaxNativeViewAdapter(this)

    }

}
