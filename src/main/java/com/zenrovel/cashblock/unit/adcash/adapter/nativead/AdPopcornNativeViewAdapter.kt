/*
 * Gathers resource ids and privacy icon settings for an AdPopcorn native ad through a chained
 * Builder, then converts them into the library's AdPopcornNativeViewBinder. Setters only store
 * values. build() passes the Builder to the private constructor, which snapshots every value into
 * read-only fields. The internal of() copies that snapshot onto a fresh
 * AdPopcornNativeViewBinder.Builder. Optional ids and privacy icon sizes are sent only when set,
 * while the visibility flag is always sent.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdPopcornNativeViewBinder

class AdPopcornNativeViewAdapter private constructor(private val builder: Builder) {

    private val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    private val nativeAdViewId: Int = builder.nativeAdViewId
    private val titleViewId: Int? = builder.titleViewId
    private val descViewId: Int? = builder.descViewId
    private val mainImageViewId: Int? = builder.mainImageViewId
    private val iconImageViewId: Int? = builder.iconImageViewId
    private val callToActionId: Int? = builder.callToActionId
    /**
     * Non-null, unlike the other privacy icon settings, because it always has a value to forward.
     */
    private val privacyIconVisibility: Boolean = builder.privacyIconVisibility
    /**
     * Width, height, position and the two margins stay null until set. A null value means of()
     * leaves the matching binder setter uncalled.
     */
    private val privacyIconWidth: Int? = builder.privacyIconWidth
    private val privacyIconHeight: Int? = builder.privacyIconHeight
    private val privacyIconPosition: Int? = builder.privacyIconPosition
    private val privacyIconLeftRightMargin: Int? = builder.privacyIconLeftRightMargin
    private val privacyIconTopBottomMargin: Int? = builder.privacyIconTopBottomMargin

    /**
     * Creates a new binder on every call. The five view ids are applied first, then the five
     * privacy icon values that are non-null, and the visibility flag last.
     */
    internal fun of(): AdPopcornNativeViewBinder {
        return AdPopcornNativeViewBinder.Builder(this.nativeAdLayoutId, this.nativeAdViewId).apply {
            this@AdPopcornNativeViewAdapter.titleViewId?.let { setTitleViewId(it) }
            this@AdPopcornNativeViewAdapter.descViewId?.let { setDescViewId(it) }
            this@AdPopcornNativeViewAdapter.mainImageViewId?.let { setMainImageViewId(it) }
            this@AdPopcornNativeViewAdapter.iconImageViewId?.let { setIconImageViewId(it) }
            this@AdPopcornNativeViewAdapter.callToActionId?.let { setCallToActionId(it) }
            this@AdPopcornNativeViewAdapter.privacyIconWidth?.let { setPrivacyIconWidth(it) }
            this@AdPopcornNativeViewAdapter.privacyIconHeight?.let { setPrivacyIconHeight(it) }
            this@AdPopcornNativeViewAdapter.privacyIconPosition?.let { setPrivacyIconPosition(it) }
            this@AdPopcornNativeViewAdapter.privacyIconLeftRightMargin?.let { setPrivacyIconLeftRightMargin(it) }
            this@AdPopcornNativeViewAdapter.privacyIconTopBottomMargin?.let { setPrivacyIconTopBottomMargin(it) }
            // Sent unconditionally, so an untouched Builder gives true. Hiding the icon therefore
            // needs an explicit setPrivacyIconVisibility(false).
            setPrivacyIconVisibility(this@AdPopcornNativeViewAdapter.privacyIconVisibility)
        }.build()
    }

    /**
     * Only the layout id and native ad view id are required. Every setter returns the same Builder
     * for chaining, and a repeated call keeps the last value.
     */
    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        internal var titleViewId: Int? = null
            private set
        internal var descViewId: Int? = null
            private set
        internal var mainImageViewId: Int? = null
            private set
        internal var iconImageViewId: Int? = null
            private set
        internal var callToActionId: Int? = null
            private set
        /**
         * Defaults to true, the opposite of the nullable fields, which default to absent.
         */
        internal var privacyIconVisibility: Boolean = true
            private set
        internal var privacyIconWidth: Int? = null
            private set
        internal var privacyIconHeight: Int? = null
            private set
        internal var privacyIconPosition: Int? = null
            private set
        internal var privacyIconLeftRightMargin: Int? = null
            private set
        internal var privacyIconTopBottomMargin: Int? = null
            private set

        fun setTitleViewId(id: Int): Builder {
            this.titleViewId = id
            return this
        }

        fun setDescViewId(id: Int): Builder {
            this.descViewId = id
            return this
        }

        fun setMainImageViewId(id: Int): Builder {
            this.mainImageViewId = id
            return this
        }

        fun setIconImageViewId(id: Int): Builder {
            this.iconImageViewId = id
            return this
        }

        fun setCallToActionId(id: Int): Builder {
            this.callToActionId = id
            return this
        }

        fun setPrivacyIconVisibility(visibility: Boolean): Builder {
            this.privacyIconVisibility = visibility
            return this
        }

        /**
         * Privacy icon size, position and margins are stored exactly as given, with no range check
         * here. Setting visibility to false does not clear them, so of() still forwards them.
         */
        fun setPrivacyIconWidth(width: Int): Builder {
            this.privacyIconWidth = width
            return this
        }

        fun setPrivacyIconHeight(height: Int): Builder {
            this.privacyIconHeight = height
            return this
        }

        fun setPrivacyIconPosition(position: Int): Builder {
            this.privacyIconPosition = position
            return this
        }

        fun setPrivacyIconLeftRightMargin(leftRightMargin: Int): Builder {
            this.privacyIconLeftRightMargin = leftRightMargin
            return this
        }

        fun setPrivacyIconTopBottomMargin(topBottomMargin: Int): Builder {
            this.privacyIconTopBottomMargin = topBottomMargin
            return this
        }

        /**
         * Each call constructs a separate adapter from the Builder's values at that moment.
         */
        fun build(): AdPopcornNativeViewAdapter {
            return AdPopcornNativeViewAdapter(builder = this)
        }
    }
}
