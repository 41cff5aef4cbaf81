/*
 * Gathers the layout and view resource ids for an AdFit native ad through a chained Builder, then
 * turns them into the library's AdFitNativeViewBinder. Builder setters only record values. build()
 * passes the Builder to the private constructor, which copies each value into its own read-only
 * fields. The internal of() later replays those copied values onto a fresh
 * AdFitNativeViewBinder.Builder and builds it.
 */
package com.zenrovel.cashblock.unit.adcash.adapter.nativead

import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdFitNativeViewBinder

class AdFitNativeViewAdapter private constructor(private val builder: Builder) {

    /**
     * Values are copied once, when the adapter is constructed, so setter calls made on the same
     * Builder after build() do not change this adapter.
     */
    private val nativeAdLayoutId: Int = builder.nativeAdLayoutId
    private val nativeAdViewId: Int = builder.nativeAdViewId
    private val titleViewId: Int? = builder.titleViewId
    private val bodyViewId: Int? = builder.bodyViewId
    private val callToActionButtonId: Int? = builder.callToActionButtonId
    private val profileNameViewId: Int? = builder.profileNameViewId
    private val profileIconViewId: Int? = builder.profileIconViewId
    private val mediaViewId: Int? = builder.mediaViewId
    private val useTestMode: Boolean = builder.useTestMode

    /**
     * Each call returns a new binder. Optional ids that are still null are skipped, so their
     * setters on the binder builder are never called.
     */
    internal fun of(): AdFitNativeViewBinder {
        return AdFitNativeViewBinder.Builder(this.nativeAdLayoutId, this.nativeAdViewId).apply {
            this@AdFitNativeViewAdapter.titleViewId?.let { setTitleViewId(it) }
            this@AdFitNativeViewAdapter.bodyViewId?.let { setBodyViewId(it) }
            this@AdFitNativeViewAdapter.callToActionButtonId?.let { setCallToActionButtonId(it) }
            this@AdFitNativeViewAdapter.profileNameViewId?.let { setProfileNameViewId(it) }
            this@AdFitNativeViewAdapter.profileIconViewId?.let { setProfileIconViewId(it) }
            this@AdFitNativeViewAdapter.mediaViewId?.let { setMediaViewId(it) }
            // Test mode is always forwarded, so a Builder that never called setUseTestMode sends
            // false.
            setUseTestMode(this@AdFitNativeViewAdapter.useTestMode)
        }.build()
    }

    /**
     * Only the two constructor ids are required. Every other field starts as null, or false for
     * test mode, and can change only through the setters below. Each setter returns the same
     * Builder so calls chain, and repeating a setter keeps the last value.
     */
    class Builder(
        val nativeAdLayoutId: Int,
        val nativeAdViewId: Int,
    ) {
        internal var titleViewId: Int? = null
            private set
        internal var bodyViewId: Int? = null
            private set
        internal var callToActionButtonId: Int? = null
            private set
        internal var profileNameViewId: Int? = null
            private set
        internal var profileIconViewId: Int? = null
            private set
        internal var mediaViewId: Int? = null
            private set
        internal var useTestMode: Boolean = false
            private set

        fun setTitleViewId(id: Int): Builder {
            this.titleViewId = id
            return this
        }

        fun setBodyViewId(id: Int): Builder {
            this.bodyViewId = id
            return this
        }

        fun setCallToActionButtonId(id: Int): Builder {
            this.callToActionButtonId = id
            return this
        }

        fun setProfileNameViewId(id: Int): Builder {
            this.profileNameViewId = id
            return this
        }

        fun setProfileIconViewId(id: Int): Builder {
            this.profileIconViewId = id
            return this
        }

        fun setMediaViewId(id: Int): Builder {
            this.mediaViewId = id
            return this
        }

        fun setUseTestMode(useTestMode: Boolean): Builder {
            this.useTestMode = useTestMode
            return this
        }

        /**
         * One Builder may be built several times; each adapter keeps the values present at its own
         * build() call.
         */
        fun build(): AdFitNativeViewAdapter {
            return AdFitNativeViewAdapter(builder = this)
        }
    }
}
