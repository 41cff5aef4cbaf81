/*
 * Stores the resource ids of a Mobon native ad layout and converts them into a
 * MobonNativeViewBinder. The caller supplies the layout id and root ad view id to the Builder,
 * optionally adds image, title, description and price view ids, and calls build(). The adapter
 * copies those values when it is built, so it is unaffected by later Builder changes. of() is
 * module-internal and is the only output.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.MobonNativeViewBinder

class MobonNativeViewAdapter private constructor(builder: Builder) {

    private val builder: Builder
    private val nativeAdLayoutId: Int
    private val nativeAdViewId: Int
    private val mainImageViewId: Int?
    private val logoImageViewId: Int?
    private val titleViewId: Int?
    private val descViewId: Int?
    private val priceViewId: Int?

    init {
        this.builder = builder
        nativeAdLayoutId = builder.nativeAdLayoutId
        nativeAdViewId = builder.nativeAdViewId
        mainImageViewId = builder.mainImageViewId
        logoImageViewId = builder.logoImageViewId
        titleViewId = builder.titleViewId
        descViewId = builder.descViewId
        priceViewId = builder.priceViewId
    }

    /**
     * Only non-null ids reach the binder builder. For example, if mainImageViewId = 2 is the only
     * optional id set, just setMainImageViewId(2) is called before build().
     */
    internal fun of(): MobonNativeViewBinder {
        return MobonNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId).apply {
            mainImageViewId?.let { setMainImageViewId(it) }
            logoImageViewId?.let { setLogoImageViewId(it) }
            titleViewId?.let { setTitleViewId(it) }
            descViewId?.let { setDescViewId(it) }
            priceViewId?.let { setPriceViewId(it) }
        }.build()
    }

    /**
     * Optional ids default to null and are written only through the chaining setters, with the
     * last call winning.
     */
    class Builder(val nativeAdLayoutId: Int, val nativeAdViewId: Int) {

        internal var mainImageViewId: Int? = null
            private set

        fun setMainImageViewId(viewId: Int) = apply { this.mainImageViewId = viewId }

        internal var logoImageViewId: Int? = null
            private set

        fun setLogoImageViewId(viewId: Int) = apply { this.logoImageViewId = viewId }

        internal var titleViewId: Int? = null
            private set

        fun setTitleViewId(viewId: Int) = apply { this.titleViewId = viewId }

        internal var descViewId: Int? = null
            private set

        fun setDescViewId(viewId: Int) = apply { this.descViewId = viewId }

        internal var priceViewId: Int? = null
            private set

        fun setPriceViewId(viewId: Int) = apply { this.priceViewId = viewId }

        fun build() = MobonNativeViewAdapter(this)

    }

}
