/*
 * Collects resource ids for a Facebook native ad layout and converts them into a
 * FacebookNativeViewBinder. The nested Builder takes the required layout id and root ad view id up
 * front; optional ids for the title, body, media, icon, call to action, ad choices, sponsored
 * label and social context are added through chaining setters before build(). Construction
 * snapshots every Builder value into read-only fields, so later edits to the same Builder leave a
 * built adapter unchanged. The module-internal of() is the only path from these ids to the binder.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.FacebookNativeViewBinder

class FacebookNativeViewAdapter private constructor(builder: Builder) {

    private val builder: Builder
    private val nativeAdLayoutId: Int
    private val nativeAdViewId: Int
    private val titleId: Int?
    private val bodyId: Int?
    private val mediaViewId: Int?
    private val adIconViewId: Int?
    private val callToActionId: Int?
    private val adChoiceViewId: Int?
    private val sponsoredViewId: Int?
    private val socialContextViewId: Int?

    init {
        // The nullable copies keep "never set" distinct from any real id, and of() relies on that
        // to decide which binder setters to call.
        this.builder = builder
        nativeAdLayoutId = builder.nativeAdLayoutId
        nativeAdViewId = builder.nativeAdViewId
        titleId = builder.titleId
        bodyId = builder.bodyId
        mediaViewId = builder.mediaViewId
        adIconViewId = builder.adIconViewId
        callToActionId = builder.callToActionId
        adChoiceViewId = builder.adChoiceViewId
        sponsoredViewId = builder.sponsoredViewId
        socialContextViewId = builder.socialContextViewId
    }

    /**
     * Replays the stored ids onto a new FacebookNativeViewBinder.Builder, skipping nulls. For
     * example, if only bodyId = 7 and callToActionId = 9 were set, exactly setBodyId(7) and
     * setCallToActionId(9) run before build().
     */
    internal fun of(): FacebookNativeViewBinder {
        return FacebookNativeViewBinder.Builder(nativeAdLayoutId, nativeAdViewId).apply {
            titleId?.let { setTitleId(it) }
            bodyId?.let { setBodyId(it) }
            mediaViewId?.let { setMediaViewId(it) }
            adIconViewId?.let { setAdIconViewId(it) }
            callToActionId?.let { setCallToActionId(it) }
            adChoiceViewId?.let { setAdChoiceViewId(it) }
            sponsoredViewId?.let { setSponsoredViewId(it) }
            socialContextViewId?.let { setSocialContextViewId(it) }
        }.build()
    }

    /**
     * The optional ids are readable inside the module but can only be set privately through the
     * setters. Each setter returns this Builder, so calls can be chained in any order, and a
     * repeated setter keeps its last value.
     */
    class Builder(val nativeAdLayoutId: Int, val nativeAdViewId: Int) {

        internal var titleId: Int? = null
            private set

        fun setTitleId(viewId: Int) = apply { this.titleId = viewId }

        internal var bodyId: Int? = null
            private set

        fun setBodyId(viewId: Int) = apply { this.bodyId = viewId }

        internal var mediaViewId: Int? = null
            private set

        fun setMediaViewId(viewId: Int) = apply { this.mediaViewId = viewId }

        internal var adIconViewId: Int? = null
            private set

        fun setAdIconViewId(viewId: Int) = apply { this.adIconViewId = viewId }

        internal var callToActionId: Int? = null
            private set

        fun setCallToActionId(viewId: Int) = apply { this.callToActionId = viewId }

        internal var adChoiceViewId: Int? = null
            private set

        fun setAdChoiceViewId(viewId: Int) = apply { this.adChoiceViewId = viewId }

        internal var sponsoredViewId: Int? = null
            private set

        fun setSponsoredViewId(viewId: Int) = apply { this.sponsoredViewId = viewId }

        internal var socialContextViewId: Int? = null
            private set

        fun setSocialContextViewId(viewId: Int) = apply { this.socialContextViewId = viewId }

        fun build() = FacebookNativeViewAdapter(this)

    }

}
