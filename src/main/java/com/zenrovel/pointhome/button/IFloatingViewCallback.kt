package com.zenrovel.pointhome.button

import android.graphics.PointF

/**
 * What the floating button's drag handler reports: a tap, the drag's start, moves, release and
 * end, and entering, hovering over and leaving the drop zone.
 */
interface IFloatingViewCallback {
    fun actionClick()
    fun actionStart(position: PointF)
    fun actionMove(position: PointF)
    fun actionRelease(position: PointF)
    fun actionFinished(position: PointF)
    fun actionDropEnter()
    fun actionDropOver()
    fun actionDropExit()
}
