/*
 * Describes where a Pangle native ad is drawn: a layout id and container view id, named layoutId
 * and containerViewId here, plus optional ids for the media, icon, title, description and creative
 * button views. A Builder gathers them through chained setters, and build() copies them into
 * read-only properties, so a built binder is unaffected by later builder calls.
 */
package com.zenrovel.cashblock.ad.plus.basement.viewbinder

/**
 * The Pangle native ad's layout and the ids of its views, as an ad network's renderer binds them.
 */
class PangleNativeViewBinder private constructor(builder: Builder) {
    /**
     * Both are required by the Builder's constructor; the five view ids after them stay null until
     * set.
     */
    val layoutId: Int = builder.layoutId
    val containerViewId: Int = builder.containerViewId
    val mediaViewId: Int? = builder.mediaViewId
    val iconViewId: Int? = builder.iconViewId
    val titleViewId: Int? = builder.titleViewId
    val descriptionViewId: Int? = builder.descriptionViewId
    val creativeButtonViewId: Int? = builder.creativeButtonViewId

    class Builder(val layoutId: Int, val containerViewId: Int) {
        var mediaViewId: Int? = null
            private set
        var iconViewId: Int? = null
            private set
        var titleViewId: Int? = null
            private set
        var descriptionViewId: Int? = null
            private set
        var creativeButtonViewId: Int? = null
            private set

        fun setMediaViewId(id: Int): Builder = apply { this.mediaViewId = id }

        fun setIconViewId(id: Int): Builder = apply { this.iconViewId = id }

        fun setTitleViewId(id: Int): Builder = apply { this.titleViewId = id }

        fun setDescriptionViewId(id: Int): Builder = apply { this.descriptionViewId = id }

        fun setCreativeButtonViewId(id: Int): Builder = apply { this.creativeButtonViewId = id }

        /**
         * Each call makes a new binder from the builder's values at that moment.
         */
        fun build(): PangleNativeViewBinder = PangleNativeViewBinder(this)
    }
}
