/*
 * Describes where a Mobon native ad is drawn: a layout id and container view id that are always
 * present, plus optional ids for the description, logo image, main image, price and title views. A
 * Builder gathers them through chained setters, and build() copies them into read-only properties
 * once, so a built binder keeps those values.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The Mobon native ad's layout and the ids of its views, as an ad network's renderer binds them.
 */
class MobonNativeViewBinder private constructor(builder: Builder) {
    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId
    /**
     * Each optional id is null unless its setter ran before build().
     */
    val descViewId: Int? = builder.descViewId
    val logoImageViewId: Int? = builder.logoImageViewId
    val mainImageViewId: Int? = builder.mainImageViewId
    val priceViewId: Int? = builder.priceViewId
    val titleViewId: Int? = builder.titleViewId

    class Builder(val nativeAdLayoutId: Int, val nativeAdViewId: Int) {
        var descViewId: Int? = null
            private set
        var logoImageViewId: Int? = null
            private set
        var mainImageViewId: Int? = null
            private set
        var priceViewId: Int? = null
            private set
        var titleViewId: Int? = null
            private set

        fun setDescViewId(id: Int): Builder = apply { this.descViewId = id }

        fun setLogoImageViewId(id: Int): Builder = apply { this.logoImageViewId = id }

        fun setMainImageViewId(id: Int): Builder = apply { this.mainImageViewId = id }

        fun setPriceViewId(id: Int): Builder = apply { this.priceViewId = id }

        fun setTitleViewId(id: Int): Builder = apply { this.titleViewId = id }

        /**
         * Can be called repeatedly; every call yields a separate binder.
         */
        fun build(): MobonNativeViewBinder = MobonNativeViewBinder(this)
    }
}
