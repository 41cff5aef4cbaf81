/*
 * Describes where an AppLovinMax native ad is drawn: a layout id and container view id that are
 * always present, plus optional ids for the advertiser, body, call-to-action, icon, media, option
 * and title views. A Builder collects them through chained setters, and build() copies them into
 * the binder's read-only properties, so later builder changes leave a built binder as it was.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The AppLovinMax native ad's layout and the ids of its views, as an ad network's renderer binds them.
 */
class AppLovinMaxNativeViewBinder private constructor(builder: Builder) {
    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId
    /**
     * Each optional id stays null unless its setter was called before build().
     */
    val advertiserViewId: Int? = builder.advertiserViewId
    val bodyViewId: Int? = builder.bodyViewId
    val ctaViewId: Int? = builder.ctaViewId
    val iconViewId: Int? = builder.iconViewId
    val mediaViewId: Int? = builder.mediaViewId
    val optionViewId: Int? = builder.optionViewId
    val titleViewId: Int? = builder.titleViewId

    class Builder(val nativeAdLayoutId: Int, val nativeAdViewId: Int) {
        var advertiserViewId: Int? = null
            private set
        var bodyViewId: Int? = null
            private set
        var ctaViewId: Int? = null
            private set
        var iconViewId: Int? = null
            private set
        var mediaViewId: Int? = null
            private set
        var optionViewId: Int? = null
            private set
        var titleViewId: Int? = null
            private set

        /**
         * Every setter returns the same builder through apply, so calls chain; setting one twice
         * keeps the last value.
         */
        fun setAdvertiserViewId(id: Int): Builder = apply { this.advertiserViewId = id }

        fun setBodyViewId(id: Int): Builder = apply { this.bodyViewId = id }

        fun setCtaViewId(id: Int): Builder = apply { this.ctaViewId = id }

        fun setIconViewId(id: Int): Builder = apply { this.iconViewId = id }

        fun setMediaViewId(id: Int): Builder = apply { this.mediaViewId = id }

        fun setOptionViewId(id: Int): Builder = apply { this.optionViewId = id }

        fun setTitleViewId(id: Int): Builder = apply { this.titleViewId = id }

        fun build(): AppLovinMaxNativeViewBinder = AppLovinMaxNativeViewBinder(this)
    }
}
