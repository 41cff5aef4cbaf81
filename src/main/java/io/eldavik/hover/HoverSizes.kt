package io.eldavik.hover

import android.content.Context
import java.io.Serializable

/**
 * Immutable pixel sizes, built only through Builder from dimension resources.
 */
class HoverSizes private constructor(
        /**
         * The size (in pixels) of a tab.
         */
        val tabSize: Int,

        /**
         * The padding (in pixels) between each tab's edges, and its icon.
         *
         *
         * The user's will see a tab that is the full size, however, its icon occupies only
         * a portion of the tab. The remaining portion is padding.
         */
        val tabPaddingSize: Int,

        /**
         * The horizontal padding (in pixels) between the edges of a [io.eldavik.hover.TabMessageView],
         * and its ((message.)) content.
         */
        val tabMessageViewSidePaddingSize: Int,

        val marginBetweenIconAndPreview: Int,

        /**
         * The margin (in pixels) between the icon and the edge of the screen.
         */
        val marginBetweenIconAndScreenEdge: Int,

        /**
         * The height (in pixels) of the exit view.
         */
        val exitViewHeight: Int
) : Serializable {
    val iconSize: Int get() = tabSize

    val exitSize: Int get() = exitViewHeight

    class Builder(context: Context) {
        private var tabSize: Int
        private val tabMargin: Int
        private val tabMessageViewSidePadding: Int
        private var marginBetweenIconAndPreview: Int
        private var marginBetweenIconAndScreenEdge: Int
        private var exitViewHeight: Int
        fun iconSize(iconSize: Int) = apply { this.tabSize = iconSize }

        fun exitSize(exitSize: Int) = apply { this.exitViewHeight = exitSize }

        fun setMarginBetweenIconAndPreview(marginBetweenIconAndPreview: Int) = apply {
            // Int.MIN_VALUE means "keep the resource default", so that value can never be set as a
            // margin.
            if (marginBetweenIconAndPreview != Int.MIN_VALUE)
                this.marginBetweenIconAndPreview = marginBetweenIconAndPreview
        }

        fun setMarginBetweenIconAndScreenEdge(marginBetweenIconAndScreenEdge: Int) = apply {
            // The same sentinel rule applies here: Int.MIN_VALUE leaves the resource value in
            // place.
            if (marginBetweenIconAndScreenEdge != Int.MIN_VALUE)
                this.marginBetweenIconAndScreenEdge = marginBetweenIconAndScreenEdge
        }

        /**
         * Each call returns a new instance from the builder's current values, so one builder can
         * produce several objects.
         */
        fun build() = HoverSizes(
                tabSize,
                tabMargin,
                tabMessageViewSidePadding,
                marginBetweenIconAndPreview,
                marginBetweenIconAndScreenEdge,
                exitViewHeight)

        /**
         * All sizes are read once, when the builder is created. Only the two margins can be
         * overridden afterwards.
         */
        init {
            tabSize = context.resources.getDimensionPixelSize(R.dimen.buzz_hover_tab_size)
            tabMargin = context.resources.getDimensionPixelSize(R.dimen.buzz_hover_tab_margin)
            tabMessageViewSidePadding = context.resources.getDimensionPixelSize(R.dimen.buzz_hover_message_side_padding)
            marginBetweenIconAndPreview = context.resources.getDimensionPixelSize(R.dimen.buzz_hover_margin_between_icon_and_preview)
            marginBetweenIconAndScreenEdge = context.resources.getDimensionPixelSize(R.dimen.buzz_hover_margin_between_icon_and_screen_edge)
            exitViewHeight = context.resources.getDimensionPixelSize(R.dimen.buzz_hover_exit_height)
        }
    }

    companion object {
    }
}
