/*
 * Which target zone a touch falls in; CENTER means neither side.
 */
package com.zenvitec.buzzscreen.sdk.widget.internal.image_view_slider

internal enum class SliderUserPosition {
    LEFT,
    CENTER,
    RIGHT
}
