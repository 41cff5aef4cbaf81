/*
 * Slider gesture states; SELECTED_* are one-shot results, followed at once by IDLE.
 */
package com.zenvitec.buzzscreen.sdk.widget.internal.image_view_slider

internal enum class SliderState {
    IDLE,
    DRAG,
    SELECT_LEFT,
    SELECT_RIGHT,
    SELECTED_LEFT,
    SELECTED_RIGHT
}
