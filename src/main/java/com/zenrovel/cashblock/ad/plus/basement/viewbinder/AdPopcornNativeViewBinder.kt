/*
 * Describes where an AdPopcorn native ad is drawn: a layout id and container view id, optional ids
 * for its title, description, icon, main image and call-to-action, and size, margin, position and
 * visibility settings for its privacy icon. Callers fill a Builder with chained setters and call
 * build(), which hands the builder to the private constructor. Each property is copied once at
 * that moment, so changing the builder afterwards does not alter a binder already built.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The AdPopcorn native ad's layout and the ids of its views, as an ad network's renderer binds them.
 */
class AdPopcornNativeViewBinder private constructor(builder: Builder) {
    /**
     * These two come from the Builder's constructor, so every binder has both; all the others are
     * optional.
     */
    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId
    /**
     * Null unless its setter was called before build(), meaning no id was given for that view.
     */
    val callToActionId: Int? = builder.callToActionId
    val descViewId: Int? = builder.descViewId
    val iconImageViewId: Int? = builder.iconImageViewId
    val mainImageViewId: Int? = builder.mainImageViewId
    val titleViewId: Int? = builder.titleViewId
    /**
     * The privacy icon's height, margins, position and width are stored as plain Ints, with no
     * unit or range check here.
     */
    val privacyIconHeight: Int? = builder.privacyIconHeight
    val privacyIconLeftRightMargin: Int? = builder.privacyIconLeftRightMargin
    val privacyIconPosition: Int? = builder.privacyIconPosition
    val privacyIconTopBottomMargin: Int? = builder.privacyIconTopBottomMargin
    val privacyIconWidth: Int? = builder.privacyIconWidth
    /**
     * Unlike the nullable settings this is never null: it stays true unless
     * setPrivacyIconVisibility(false) is called.
     */
    val privacyIconVisibility: Boolean = builder.privacyIconVisibility

    /**
     * Public getters with private setters let code read the pending values, while only the chained
     * set calls can change them.
     */
    class Builder(val nativeAdLayoutId: Int, val nativeAdViewId: Int) {
        var callToActionId: Int? = null
            private set
        var descViewId: Int? = null
            private set
        var iconImageViewId: Int? = null
            private set
        var mainImageViewId: Int? = null
            private set
        var titleViewId: Int? = null
            private set
        var privacyIconHeight: Int? = null
            private set
        var privacyIconLeftRightMargin: Int? = null
            private set
        var privacyIconPosition: Int? = null
            private set
        var privacyIconTopBottomMargin: Int? = null
            private set
        var privacyIconWidth: Int? = null
            private set
        var privacyIconVisibility: Boolean = true
            private set

        fun setCallToActionId(id: Int): Builder = apply { this.callToActionId = id }

        fun setDescViewId(id: Int): Builder = apply { this.descViewId = id }

        fun setIconImageViewId(id: Int): Builder = apply { this.iconImageViewId = id }

        fun setMainImageViewId(id: Int): Builder = apply { this.mainImageViewId = id }

        fun setTitleViewId(id: Int): Builder = apply { this.titleViewId = id }

        fun setPrivacyIconHeight(id: Int): Builder = apply { this.privacyIconHeight = id }

        fun setPrivacyIconLeftRightMargin(id: Int): Builder = apply { this.privacyIconLeftRightMargin = id }

        fun setPrivacyIconPosition(id: Int): Builder = apply { this.privacyIconPosition = id }

        fun setPrivacyIconTopBottomMargin(id: Int): Builder = apply { this.privacyIconTopBottomMargin = id }

        fun setPrivacyIconWidth(id: Int): Builder = apply { this.privacyIconWidth = id }

        fun setPrivacyIconVisibility(value: Boolean): Builder = apply { this.privacyIconVisibility = value }

        /**
         * May be called more than once; each call gives a new binder holding the builder's values
         * at that time.
         */
        fun build(): AdPopcornNativeViewBinder = AdPopcornNativeViewBinder(this)
    }
}
