/*
 * Carries the ids that lay out an AdFit native ad to whatever renders it. A Builder takes the two
 * required ids, the layout and the ad view, in its constructor; optional setters fill in the rest
 * and chain by returning the builder; build hands the builder to the private constructor, which
 * copies each value into a read-only property. An id left unset stays null and test mode defaults
 * to false, so a reader must treat null as absent.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The AdFit native ad's layout and the ids of its views, as an ad network's renderer binds them.
 */
class AdFitNativeViewBinder private constructor(builder: Builder) {
    /**
     * Required, fixed by the Builder constructor, so a binder never lacks them.
     */
    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId
    val bodyViewId: Int? = builder.bodyViewId
    val callToActionButtonId: Int? = builder.callToActionButtonId
    val mediaViewId: Int? = builder.mediaViewId
    val profileIconViewId: Int? = builder.profileIconViewId
    val profileNameViewId: Int? = builder.profileNameViewId
    val titleViewId: Int? = builder.titleViewId
    val useTestMode: Boolean = builder.useTestMode

    /**
     * Each setter overwrites the earlier value, so calling one twice keeps the last id.
     */
    class Builder(val nativeAdLayoutId: Int, val nativeAdViewId: Int) {
        var bodyViewId: Int? = null
            private set
        var callToActionButtonId: Int? = null
            private set
        var mediaViewId: Int? = null
            private set
        var profileIconViewId: Int? = null
            private set
        var profileNameViewId: Int? = null
            private set
        var titleViewId: Int? = null
            private set
        var useTestMode: Boolean = false
            private set

        fun setBodyViewId(id: Int): Builder = apply { this.bodyViewId = id }

        fun setCallToActionButtonId(id: Int): Builder = apply { this.callToActionButtonId = id }

        fun setMediaViewId(id: Int): Builder = apply { this.mediaViewId = id }

        fun setProfileIconViewId(id: Int): Builder = apply { this.profileIconViewId = id }

        fun setProfileNameViewId(id: Int): Builder = apply { this.profileNameViewId = id }

        fun setTitleViewId(id: Int): Builder = apply { this.titleViewId = id }

        fun setUseTestMode(value: Boolean): Builder = apply { this.useTestMode = value }

        /**
         * Reads the builder's values at this call; setter calls made later leave a binder already
         * built unchanged.
         */
        fun build(): AdFitNativeViewBinder = AdFitNativeViewBinder(this)
    }
}
