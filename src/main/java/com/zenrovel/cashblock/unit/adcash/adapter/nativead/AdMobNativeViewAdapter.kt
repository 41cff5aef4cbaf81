/*
 * Gathers the resource ids of an AdMob native ad layout through a chained Builder and converts
 * them into the library's AdMobNativeViewBinder. The Builder only stores ids. build() hands it to
 * the private constructor, which copies the two required ids and nine optional ids into read-only
 * fields. The internal of() then rebuilds an AdMobNativeViewBinder from those copies, so the
 * binder can only be produced from code in the same module. Unlike the binder adapters with flags,
 * this one carries view ids only.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdMobNativeViewBinder

class AdMobNativeViewAdapter private constructor(private val builder: Builder) {

    /**
     * Copied at construction: later changes to the Builder do not reach an already built adapter.
     */
    private val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    private val nativeAdViewId: Int = builder.nativeAdViewId
    private val mediaViewId: Int? = builder.mediaViewId
    private val headlineViewId: Int? = builder.headlineViewId
    private val bodyViewId: Int? = builder.bodyViewId
    private val callToActionId: Int? = builder.callToActionId
    private val iconViewId: Int? = builder.iconViewId
    private val priceViewId: Int? = builder.priceViewId
    private val starRatingViewId: Int? = builder.starRatingViewId
    private val storeViewId: Int? = builder.storeViewId
    private val advertiserViewId: Int? = builder.advertiserViewId

    /**
     * Builds a new binder on every call from the layout id and native ad view id. Each of the nine
     * optional ids is set only when non-null, so a Builder that only set setHeadlineViewId passes
     * just that one id to the binder builder.
     */
    internal fun of(): AdMobNativeViewBinder {
        return AdMobNativeViewBinder.Builder(this.nativeAdLayoutId, this.nativeAdViewId).apply {
            this@AdMobNativeViewAdapter.mediaViewId?.let { setMediaViewId(it) }
            this@AdMobNativeViewAdapter.headlineViewId?.let { setHeadlineViewId(it) }
            this@AdMobNativeViewAdapter.bodyViewId?.let { setBodyViewId(it) }
            this@AdMobNativeViewAdapter.callToActionId?.let { setCallToActionId(it) }
            this@AdMobNativeViewAdapter.iconViewId?.let { setIconViewId(it) }
            this@AdMobNativeViewAdapter.priceViewId?.let { setPriceViewId(it) }
            this@AdMobNativeViewAdapter.starRatingViewId?.let { setStarRatingViewId(it) }
            this@AdMobNativeViewAdapter.storeViewId?.let { setStoreViewId(it) }
            this@AdMobNativeViewAdapter.advertiserViewId?.let { setAdvertiserViewId(it) }
        }.build()
    }

    /**
     * The layout id and ad view id are required constructor arguments. The optional ids default to
     * null and are writable only through the setters, whose private setters keep outside code from
     * assigning the fields directly.
     */
    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        internal var mediaViewId: Int? = null
            private set
        internal var headlineViewId: Int? = null
            private set
        internal var bodyViewId: Int? = null
            private set
        internal var callToActionId: Int? = null
            private set
        internal var iconViewId: Int? = null
            private set
        internal var priceViewId: Int? = null
            private set
        internal var starRatingViewId: Int? = null
            private set
        internal var storeViewId: Int? = null
            private set
        internal var advertiserViewId: Int? = null
            private set

        /**
         * Setters return this for chaining. For example, setHeadlineViewId(a).setHeadlineViewId(b)
         * leaves headlineViewId as b. Ids are stored as given with no validation.
         */
        fun setMediaViewId(id: Int): Builder {
            this.mediaViewId = id
            return this
        }

        fun setHeadlineViewId(id: Int): Builder {
            this.headlineViewId = id
            return this
        }

        fun setBodyViewId(id: Int): Builder {
            this.bodyViewId = id
            return this
        }

        fun setCallToActionId(id: Int): Builder {
            this.callToActionId = id
            return this
        }

        fun setIconViewId(id: Int): Builder {
            this.iconViewId = id
            return this
        }

        fun setPriceViewId(id: Int): Builder {
            this.priceViewId = id
            return this
        }

        fun setStarRatingViewId(id: Int): Builder {
            this.starRatingViewId = id
            return this
        }

        fun setStoreViewId(id: Int): Builder {
            this.storeViewId = id
            return this
        }

        fun setAdvertiserViewId(id: Int): Builder {
            this.advertiserViewId = id
            return this
        }

        /**
         * Builds from the Builder's current state; calling again after more setters yields a
         * second adapter with the newer values.
         */
        fun build(): AdMobNativeViewAdapter {
            return AdMobNativeViewAdapter(builder = this)
        }
    }
}
