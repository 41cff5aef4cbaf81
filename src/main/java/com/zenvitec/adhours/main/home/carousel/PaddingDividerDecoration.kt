package com.zenvitec.adhours.main.home.carousel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spaceDp] dp between neighbouring carousel items: half of it on each side of every item.
 */
class PaddingDividerDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = (spaceDp * view.resources.displayMetrics.density / 2).toInt()
        outRect.left = half
        outRect.right = half
    }
}
