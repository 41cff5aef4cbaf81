/*
 * Turns each touch action, plus where it landed, into the next SliderState and publishes it
 * through LiveData. A drag can start only with ACTION_DOWN on the pointer. MOVE then maps the side
 * to SELECT_LEFT, SELECT_RIGHT or DRAG, and UP over a side emits a SELECTED state followed by
 * IDLE.
 */
package com.zenvitec.buzzscreen.sdk.widget.internal.image_view_slider

import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class ImageViewSliderViewModel {
    /**
     * Written with setValue, so updateState must run on the main thread.
     */
    private val state = MutableLiveData(SliderState.IDLE)

    fun getState(): LiveData<SliderState> {
        return state
    }

    /**
     * Action codes other than DOWN, UP, MOVE and CANCEL match no branch and leave the state
     * unchanged.
     */
    fun updateState(userAction: Int, moveTo: SliderUserPosition, isTouchedInPointer: Boolean) {
        when (userAction) {
            MotionEvent.ACTION_CANCEL -> {
                state.value = SliderState.IDLE
            }
            MotionEvent.ACTION_UP -> {
                // Only a gesture that began on the pointer can select; an UP after a DOWN
                // elsewhere just sets IDLE again.
                if (state.value == SliderState.DRAG || state.value == SliderState.SELECT_LEFT || state.value == SliderState.SELECT_RIGHT) {
                    when (moveTo) {
                        SliderUserPosition.LEFT ->  {
                            // Each write reaches active observers before the next one, so they see
                            // SELECTED_LEFT and then IDLE, and the value that remains is IDLE.
                            state.value = SliderState.SELECTED_LEFT
                            state.value = SliderState.IDLE
                        }
                        SliderUserPosition.RIGHT -> {
                            state.value = SliderState.SELECTED_RIGHT
                            state.value = SliderState.IDLE
                        }
                        SliderUserPosition.CENTER -> {
                            state.value = SliderState.IDLE
                        }
                    }
                } else {
                    state.value = SliderState.IDLE
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // isTouchedInPointer matters only here; a DOWN anywhere else resets the state to
                // IDLE.
                if (isTouchedInPointer) {
                    state.value = SliderState.DRAG
                } else {
                    state.value = SliderState.IDLE
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Once out of these states, MOVE keeps writing IDLE, so sliding onto the pointer
                // mid-gesture does not start a drag.
                if (state.value == SliderState.DRAG || state.value == SliderState.SELECT_LEFT || state.value == SliderState.SELECT_RIGHT) {
                    when (moveTo) {
                        SliderUserPosition.LEFT ->  {
                            state.value = SliderState.SELECT_LEFT
                        }
                        SliderUserPosition.RIGHT -> {
                            state.value = SliderState.SELECT_RIGHT
                        }
                        SliderUserPosition.CENTER -> {
                            state.value = SliderState.DRAG
                        }
                    }
                } else {
                    state.value = SliderState.IDLE
                }
            }
        }
    }
}
