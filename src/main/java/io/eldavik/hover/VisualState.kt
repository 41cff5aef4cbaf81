package io.eldavik.hover

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Saved view state that records the edge anchor of the tab.
 */
internal class VisualState : View.BaseSavedState {
    private var sidePosition: HoverPosition.EdgeAnchor? = null

    constructor(superState: Parcelable?) : super(superState)

    fun setSidePosition(sidePosition: HoverPosition.EdgeAnchor) {
        this.sidePosition = sidePosition
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // Without a side position, only the super state is written. Any reader must therefore not
        // expect the side and offset fields to be present.
        if (sidePosition == null) return
        out.writeInt(sidePosition!!.side)
        out.writeFloat(sidePosition!!.offsetPercent)
    }
}
