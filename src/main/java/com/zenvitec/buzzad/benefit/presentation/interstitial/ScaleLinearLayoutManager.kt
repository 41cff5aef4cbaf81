/*
 * Lays out items in a horizontal list and shrinks and fades each child by how much of it is
 * visible on screen. The effect is recomputed after every layout pass and after every horizontal
 * scroll step, so items ease toward full size and opacity as they slide into view.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.min

internal class ScaleLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    /**
     * Returns the visible share of the child's drawn area: the on-screen rectangle's area divided
     * by its full size with the current scale applied, or 0 when nothing is visible.
     */
    private fun calculateScale(view: View): Float {
        val rect = Rect()
        val onScreen = view.getGlobalVisibleRect(rect)
        if (!onScreen) {
            return 0f
        }

        return rect.height() * rect.width() / (view.height * view.scaleY * view.width * view.scaleX)
    }

    private fun scaleChildren() {
        for (i in 0 until childCount) {
            val child = getChildAt(i) as View
            val factor = calculateScale(child)
            // Maps visibility 0..1 to scale 0.9..1 and alpha 0.5..1; for example, a child half on
            // screen gives factor 0.5, scale 0.95 and alpha 0.75.
            child.scaleX = min(factor / 10 + 0.9f, 1f)
            child.scaleY = min(factor / 10 + 0.9f, 1f)
            child.alpha = min(factor / 2 + 0.5f, 1f)
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Scrolling and rescaling happen only while the orientation is horizontal; any other
        // orientation consumes no scroll distance.
        return when (orientation) {
            HORIZONTAL -> {
                val scrollBy = super.scrollHorizontallyBy(dx, recycler, state)
                scaleChildren()
                scrollBy
            }
            else -> 0
        }
    }
}
