package io.eldavik.hover

import android.content.SharedPreferences
import android.graphics.Point
import common.toCenterPoint
import screen.ScreenInfo

/**
 * Holds a hover view's dock (restored from and saved to the given preferences), its content and
 * the drag that is in progress, and computes where a released tab and its message go.
 */
class HoverViewModel(
    private val screenInfo: ScreenInfo,
    private val sharedPreferences: SharedPreferences,
    private val hoverConfig: HoverSizes,
    private val initialSidePosition: HoverPosition.EdgeAnchor?
) {
    val dragTracker = DragTracker()

    var dock: HoverPosition? = null

    var hoverContent: TabContent? = null
        private set

    /**
     * Docks the view where it was last saved, else at the initial side position.
     */
    fun attachHoverView(hoverView: HoverView) {
        val anchor = loadDock() ?: initialSidePosition ?: return
        dock = HoverPosition(hoverView, hoverConfig, anchor)
    }

    /**
     * A closed view forgets its content, so it is shown again only with new content.
     */
    fun observeHoverView(hoverView: HoverView) {
        hoverView.onStateChangeListener(object : HoverView.StateChangeListener {
            override fun onCollapsed() = Unit

            override fun onClosed() {
                hoverContent = null
                dragTracker.clear()
            }

            override fun onHidden() = Unit
        })
    }

    /**
     * Puts the content's icon into the tab; an icon already in a window is swapped at once.
     */
    fun bindHoverContent(content: TabContent?, hoverView: HoverView) {
        hoverContent = content
        val tab = hoverView.tabIconView
        if (tab.childCount > 0) {
            tab.removeAllViews()
            content?.iconView?.view?.let { tab.addView(it) }
        }
    }

    fun saveDock() {
        val anchor = dock?.edgeAnchor ?: return
        sharedPreferences.edit()
            .putInt(KEY_SIDE, anchor.side)
            .putFloat(KEY_OFFSET, anchor.offsetPercent)
            .apply()
    }

    private fun loadDock(): HoverPosition.EdgeAnchor? {
        if (!sharedPreferences.contains(KEY_SIDE)) return null
        return HoverPosition.EdgeAnchor(
            sharedPreferences.getInt(KEY_SIDE, 1),
            sharedPreferences.getFloat(KEY_OFFSET, 0.5f)
        )
    }

    /**
     * The release point carried on by the drag's speed and kept on screen, as the icon's centre,
     * with its horizontal and vertical fractions of the screen.
     */
    fun calculateDockTarget(screenSize: Point, x: Int, y: Int): Triple<Point, Float, Float> {
        val velocity = dragTracker.velocity()
        val maxX = maxOf(0, screenSize.x - hoverConfig.iconSize)
        val maxY = maxOf(0, screenSize.y - hoverConfig.iconSize)
        val target = Point(
            (x + velocity.x * FLING_STEPS).coerceIn(0, maxX),
            (y + velocity.y * FLING_STEPS).coerceIn(0, maxY)
        ).toCenterPoint(hoverConfig.iconSize)
        val width = if (screenSize.x > 0) screenSize.x else screenInfo.screenSize.x
        val height = if (screenSize.y > 0) screenSize.y else screenInfo.screenSize.y
        return Triple(
            target,
            if (width > 0) target.x / width.toFloat() else 0f,
            if (height > 0) (target.y / height.toFloat()).coerceIn(0f, 1f) else 0f
        )
    }

    /**
     * Beside the docked icon, towards the middle of the screen; null while there is no dock.
     */
    fun getPreviewPosition(previewWidth: Int): Point? {
        val dock = dock ?: return null
        val icon = dock.position
        val x = if (dock.edgeAnchor.side == 0) {
            icon.x + hoverConfig.iconSize + hoverConfig.marginBetweenIconAndPreview
        } else {
            icon.x - previewWidth - hoverConfig.marginBetweenIconAndPreview
        }
        return Point(x, icon.y)
    }

    private companion object {
        const val KEY_SIDE = "dock_side"
        const val KEY_OFFSET = "dock_offset"
        const val FLING_STEPS = 3
    }
}
