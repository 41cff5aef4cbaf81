/*
 * Builds the id set for an AdMob native layout. The Builder's constructor takes the layout and ad
 * view ids, chained setters add the optional ones, and build passes the builder to the protected
 * constructor, which copies each value into a read-only property. Both the binder and its Builder
 * are open, so a subclass can reuse the builder and override build to return its own type; because
 * the setters are typed to return Builder, a chained call reaches that subclass's type only
 * through the overridden build.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The AdMob native ad's layout and the ids of its views, as an ad network's renderer binds them.
 * GAM renders through the same Google Mobile Ads views: GAMNativeViewBinder is this binder under its name.
 */
open class AdMobNativeViewBinder protected constructor(builder: Builder) {
    /**
     * Required ids, fixed by the Builder constructor; every other id is null when its setter was
     * never called.
     */
    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId
    val advertiserViewId: Int? = builder.advertiserViewId
    val bodyViewId: Int? = builder.bodyViewId
    val callToActionId: Int? = builder.callToActionId
    val headlineViewId: Int? = builder.headlineViewId
    val iconViewId: Int? = builder.iconViewId
    val mediaViewId: Int? = builder.mediaViewId
    val priceViewId: Int? = builder.priceViewId
    val starRatingViewId: Int? = builder.starRatingViewId
    val storeViewId: Int? = builder.storeViewId

    /**
     * Each setter replaces the earlier value, so the last call for an id wins.
     */
    open class Builder(val nativeAdLayoutId: Int, val nativeAdViewId: Int) {
        var advertiserViewId: Int? = null
            private set
        var bodyViewId: Int? = null
            private set
        var callToActionId: Int? = null
            private set
        var headlineViewId: Int? = null
            private set
        var iconViewId: Int? = null
            private set
        var mediaViewId: Int? = null
            private set
        var priceViewId: Int? = null
            private set
        var starRatingViewId: Int? = null
            private set
        var storeViewId: Int? = null
            private set

        fun setAdvertiserViewId(id: Int): Builder = apply { this.advertiserViewId = id }

        fun setBodyViewId(id: Int): Builder = apply { this.bodyViewId = id }

        fun setCallToActionId(id: Int): Builder = apply { this.callToActionId = id }

        fun setHeadlineViewId(id: Int): Builder = apply { this.headlineViewId = id }

        fun setIconViewId(id: Int): Builder = apply { this.iconViewId = id }

        fun setMediaViewId(id: Int): Builder = apply { this.mediaViewId = id }

        fun setPriceViewId(id: Int): Builder = apply { this.priceViewId = id }

        fun setStarRatingViewId(id: Int): Builder = apply { this.starRatingViewId = id }

        fun setStoreViewId(id: Int): Builder = apply { this.storeViewId = id }

        /**
         * Open so a subclass builder can return its own binder; values are read at this call, so
         * setter calls made afterwards leave a built binder unchanged.
         */
        open fun build(): AdMobNativeViewBinder = AdMobNativeViewBinder(this)
    }
}
