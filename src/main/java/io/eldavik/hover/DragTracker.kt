package io.eldavik.hover

import android.graphics.Point

/**
 * The last positions of a drag, from which the release speed is estimated.
 */
class DragTracker {
    private val positions = ArrayList<Point>()

    fun addPosition(point: Point) {
        positions.add(point)
        if (positions.size > MAX_POSITIONS) positions.removeAt(0)
    }

    fun clear() {
        positions.clear()
    }

    /**
     * Mean move per tracked step over the kept positions; (0, 0) with fewer than two.
     */
    fun velocity(): Point {
        if (positions.size < 2) return Point()
        val first = positions.first()
        val last = positions.last()
        val steps = positions.size - 1
        return Point((last.x - first.x) / steps, (last.y - first.y) / steps)
    }

    private companion object {
        const val MAX_POSITIONS = 5
    }
}
