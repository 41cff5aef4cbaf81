/*
 * Holds the resource ids of a Google Ad Manager native ad layout and produces the matching binder
 * on request. The Builder requires the layout id and root ad view id. It optionally records ids
 * for the media, headline, body, call to action, icon, price, star rating, store and advertiser
 * views. build() passes the Builder to the private constructor, which copies each value into an
 * immutable field, so the adapter does not follow later changes to that Builder. of() maps the
 * non-null ids one-to-one onto GAMNativeViewBinder.Builder setters and returns the built binder.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.GAMNativeViewBinder

/**
 * GAMNativeViewAdapter
 * - 설정된 뷰 ID 들을 GAMNativeViewBinder 로 전달
 * */
class GAMNativeViewAdapter private constructor(builder: Builder) {

    private val builder: Builder
    private val nativeAdLayoutId: Int
    private val nativeAdViewId: Int
    /**
     * A null optional id means the caller never set that view, and of() then leaves that view out
     * of the binder.
     */
    private val mediaViewId: Int?
    private val headlineViewId: Int?
    private val bodyViewId: Int?
    private val callToActionId: Int?
    private val iconViewId: Int?
    private val priceViewId: Int?
    private val starRatingViewId: Int?
    private val storeViewId: Int?
    private val advertiserViewId: Int?

    init {
        // The values are copied here at construction, which freezes the adapter's state at build()
        // time even if the Builder is reused afterwards.
        this.builder = builder
        nativeAdLayoutId = builder.nativeAdLayoutId
        nativeAdViewId = builder.nativeAdViewId
        mediaViewId = builder.mediaViewId
        headlineViewId = builder.headlineViewId
        bodyViewId = builder.bodyViewId
        callToActionId = builder.callToActionId
        iconViewId = builder.iconViewId
        priceViewId = builder.priceViewId
        starRatingViewId = builder.starRatingViewId
        storeViewId = builder.storeViewId
        advertiserViewId = builder.advertiserViewId
    }

    /**
     * A fresh binder is built on every call. For example, with headlineViewId = 3, iconViewId = 4
     * and the rest null, only setHeadlineViewId(3) and setIconViewId(4) are called, in the order
     * listed here.
     */
    internal fun of(): GAMNativeViewBinder {
        return GAMNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId).apply {
            mediaViewId?.let { setMediaViewId(it) }
            headlineViewId?.let { setHeadlineViewId(it) }
            bodyViewId?.let { setBodyViewId(it) }
            callToActionId?.let { setCallToActionId(it) }
            iconViewId?.let { setIconViewId(it) }
            priceViewId?.let { setPriceViewId(it) }
            starRatingViewId?.let { setStarRatingViewId(it) }
            storeViewId?.let { setStoreViewId(it) }
            advertiserViewId?.let { setAdvertiserViewId(it) }
        }.build()
    }

    /**
     * The two constructor ids are mandatory, while each optional id stays null until its setter is
     * called. Setters return the Builder for chaining, and calling the same setter twice
     * overwrites the earlier value.
     */
    class Builder(val nativeAdLayoutId: Int, val nativeAdViewId: Int) {

        internal var mediaViewId: Int? = null
            private set

        fun setMediaViewId(viewId: Int) = apply { this.mediaViewId = viewId }

        internal var headlineViewId: Int? = null
            private set

        fun setHeadlineViewId(viewId: Int) = apply { this.headlineViewId = viewId }

        internal var bodyViewId: Int? = null
            private set

        fun setBodyViewId(viewId: Int) = apply { this.bodyViewId = viewId }

        internal var callToActionId: Int? = null
            private set

        fun setCallToActionId(viewId: Int) = apply { this.callToActionId = viewId }

        internal var iconViewId: Int? = null
            private set

        fun setIconViewId(viewId: Int) = apply { this.iconViewId = viewId }

        internal var priceViewId: Int? = null
            private set

        fun setPriceViewId(viewId: Int) = apply { this.priceViewId = viewId }

        internal var starRatingViewId: Int? = null
            private set

        fun setStarRatingViewId(viewId: Int) = apply { this.starRatingViewId = viewId }

        internal var storeViewId: Int? = null
            private set

        fun setStoreViewId(viewId: Int) = apply { this.storeViewId = viewId }

        internal var advertiserViewId: Int? = null
            private set

        fun setAdvertiserViewId(viewId: Int) = apply { this.advertiserViewId = viewId }

        fun build() = GAMNativeViewAdapter(this)

    }

}
