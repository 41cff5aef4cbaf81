/*
 * Saves a view's superclass state together with an optional EdgeAnchor of side and offsetPercent.
 * writeToParcel appends a presence int after the superclass state, then the anchor fields, and
 * CREATOR rebuilds the object through the private Parcel constructor.
 */
package io.eldavik.hover

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class VisualState : View.BaseSavedState {
    private var sidePosition: HoverPosition.EdgeAnchor? = null

    constructor(superState: Parcelable?) : super(superState)

    /**
     * Reads must mirror writeToParcel's order: presence int, then side int, then offset float; a 0
     * flag leaves sidePosition null.
     */
    private constructor(source: Parcel) : super(source) {
        if (source.readInt() != 0) sidePosition = HoverPosition.EdgeAnchor(source.readInt(), source.readFloat())
    }

    fun setSidePosition(sidePosition: HoverPosition.EdgeAnchor) {
        this.sidePosition = sidePosition
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // A leading int flags whether the side and offset fields follow.
        out.writeInt(if (sidePosition == null) 0 else 1)
        if (sidePosition == null) return
        out.writeInt(sidePosition!!.side)
        out.writeFloat(sidePosition!!.offsetPercent)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VisualState> {
            override fun createFromParcel(source: Parcel): VisualState = VisualState(source)

            override fun newArray(size: Int): Array<VisualState?> = arrayOfNulls(size)
        }
    }
}
