/*
 * Describes where a Facebook native ad is drawn: a layout id and container view id that are always
 * present, plus optional ids for the ad choices, icon, body, call-to-action, media, social
 * context, sponsored and title views. A Builder gathers them through chained setters, and build()
 * copies the values into the binder's read-only properties once, so a built binder does not follow
 * later builder changes.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The Facebook native ad's layout and the ids of its views, as an ad network's renderer binds them.
 */
class FacebookNativeViewBinder private constructor(builder: Builder) {
    val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    val nativeAdViewId: Int = builder.nativeAdViewId
    /**
     * Null means the setter for that view was never called; a renderer reading it must handle the
     * missing id.
     */
    val adChoiceViewId: Int? = builder.adChoiceViewId
    val adIconViewId: Int? = builder.adIconViewId
    val bodyId: Int? = builder.bodyId
    val callToActionId: Int? = builder.callToActionId
    val mediaViewId: Int? = builder.mediaViewId
    val socialContextViewId: Int? = builder.socialContextViewId
    val sponsoredViewId: Int? = builder.sponsoredViewId
    val titleId: Int? = builder.titleId

    /**
     * Only the layout and container ids are required up front; the rest are filled in any order by
     * the set calls below.
     */
    class Builder(val nativeAdLayoutId: Int, val nativeAdViewId: Int) {
        var adChoiceViewId: Int? = null
            private set
        var adIconViewId: Int? = null
            private set
        var bodyId: Int? = null
            private set
        var callToActionId: Int? = null
            private set
        var mediaViewId: Int? = null
            private set
        var socialContextViewId: Int? = null
            private set
        var sponsoredViewId: Int? = null
            private set
        var titleId: Int? = null
            private set

        fun setAdChoiceViewId(id: Int): Builder = apply { this.adChoiceViewId = id }

        fun setAdIconViewId(id: Int): Builder = apply { this.adIconViewId = id }

        fun setBodyId(id: Int): Builder = apply { this.bodyId = id }

        fun setCallToActionId(id: Int): Builder = apply { this.callToActionId = id }

        fun setMediaViewId(id: Int): Builder = apply { this.mediaViewId = id }

        fun setSocialContextViewId(id: Int): Builder = apply { this.socialContextViewId = id }

        fun setSponsoredViewId(id: Int): Builder = apply { this.sponsoredViewId = id }

        fun setTitleId(id: Int): Builder = apply { this.titleId = id }

        /**
         * Each call returns a new binder from the builder's current values.
         */
        fun build(): FacebookNativeViewBinder = FacebookNativeViewBinder(this)
    }
}
