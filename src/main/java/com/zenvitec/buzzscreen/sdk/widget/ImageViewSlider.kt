/*
 * Draws a slider whose pointer the user drags onto a left or right target to make a choice, and
 * reports that choice through OnSelectListener. onTouchEvent hit-tests each event against the
 * pointer and the two side layouts, then passes the action, the side and the pointer hit to
 * ImageViewSliderViewModel, which picks the next SliderState. The view observes that state only
 * while it is attached to a window. stateObserver then moves the pointer and sets the icons'
 * enabled and selected flags for the new state.
 */
package com.zenvitec.buzzscreen.sdk.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenvitec.buzzscreen.sdk.databinding.ViewImageViewSliderBinding
import com.zenvitec.buzzscreen.sdk.widget.internal.image_view_slider.ISlider
import com.zenvitec.buzzscreen.sdk.widget.internal.image_view_slider.ImageViewSliderViewModel
import com.zenvitec.buzzscreen.sdk.widget.internal.image_view_slider.SliderState
import com.zenvitec.buzzscreen.sdk.widget.internal.image_view_slider.SliderUserPosition

class ImageViewSlider : FrameLayout, ISlider {

    /**
     * Created for each view instance; its state starts at IDLE and changes only through
     * updateState, which onTouchEvent calls.
     */
    private val viewModel = ImageViewSliderViewModel()
    private val binding: ViewImageViewSliderBinding
    private var onSelectListener: OnSelectListener? = null
    /**
     * X of the latest touch in this view's coordinates, truncated to Int, which stateObserver
     * reads to place the pointer.
     */
    private var touchX = 0

    // Kept as a field so the same observer can be removed on detach
    private val stateObserver = Observer<SliderState> { state ->
        when (state) {
            // This branch also runs on attach, because the observer receives the initial IDLE, so
            // the pointer starts centered and both icons start disabled.
            SliderState.IDLE -> {
                centerPointer()
                resetViews()
            }
            SliderState.DRAG -> {
                // LiveData dispatches even when the value repeats, so each MOVE during DRAG reruns
                // this branch and the pointer follows the finger.
                movePointer(touchX)
                setDragViews()
            }
            SliderState.SELECT_LEFT -> {
                movePointer(touchX)
                setSelectLeftViews()
            }
            SliderState.SELECT_RIGHT -> {
                movePointer(touchX)
                setSelectRightViews()
            }
            // The view model sets this state just before IDLE on ACTION_UP over a side, so the
            // listener fires once per finished slide, and the IDLE branch then recenters the
            // pointer.
            SliderState.SELECTED_LEFT -> onSelectListener?.onSelectLeft()
            SliderState.SELECTED_RIGHT -> onSelectListener?.onSelectRight()
        }
    }

    constructor(context: Context) : super(context) {
        binding = ViewImageViewSliderBinding.inflate(LayoutInflater.from(context), this)
        resetViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewImageViewSliderBinding.inflate(LayoutInflater.from(context), this)
        resetViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewImageViewSliderBinding.inflate(LayoutInflater.from(context), this)
        resetViews()
    }

    private fun centerPointer() {
        // Example: a view width of 400 and a pointer width of 48 give x = (400 - 48) / 2 = 176.
        binding.sliderPointer.x = (width - binding.sliderPointer.width) / 2f
    }

    private fun movePointer(x: Int) {
        // Centers the pointer on the touch: x 200 with pointer width 48 gives 200 - 24 = 176; the
        // width is halved as an Int, so an odd width of 49 also subtracts 24.
        binding.sliderPointer.x = x.toFloat() - binding.sliderPointer.width / 2
    }

    private fun isTouchInPointer(x: Int, y: Int): Boolean {
        return binding.sliderPointer.run {
            val rect = Rect(left, top, right, bottom)
            rect.contains(x, y)
        }
    }

    private fun isTouchInLeftLayout(x: Int, y: Int): Boolean {
        // Need to consider the side of sliderPointer
        val offset = binding.sliderPointer.width / 2
        return binding.sliderLeftLayout.run {
            // The hit area is widened by half the pointer width on each side. With pointer width
            // 48 and a layout spanning 0..100, x from -24 through 123 counts, so a side is reached
            // once the pointer's edge meets it; Rect.contains excludes right and bottom.
            val rect = Rect(left - offset, top, right + offset, bottom)
            rect.contains(x, y)
        }
    }

    private fun isTouchInRightLayout(x: Int, y: Int): Boolean {
        // Need to consider the side of sliderPointer
        val offset = binding.sliderPointer.width / 2
        return binding.sliderRightLayout.run {
            val rect = Rect(left - offset, top, right + offset, bottom)
            rect.contains(x, y)
        }
    }

    /**
     * Resting look, also applied right after inflation in every constructor.
     */
    private fun resetViews() {
        binding.sliderLeftIcon.isEnabled = false
        binding.sliderRightIcon.isEnabled = false
        binding.sliderLeftIcon.isSelected = false
        binding.sliderRightIcon.isSelected = false
        binding.sliderPointer.visibility = View.VISIBLE
        binding.sliderPointer.isSelected = false
    }

    private fun setDragViews() {
        binding.sliderLeftIcon.isEnabled = true
        binding.sliderRightIcon.isEnabled = true
        binding.sliderLeftIcon.isSelected = false
        binding.sliderRightIcon.isSelected = false
        binding.sliderPointer.visibility = View.VISIBLE
        binding.sliderPointer.isSelected = true
    }

    /**
     * Hides the pointer but leaves the selected flag that DRAG set on it; resetViews clears that
     * flag when IDLE follows.
     */
    private fun setSelectLeftViews() {
        binding.sliderLeftIcon.isEnabled = true
        binding.sliderRightIcon.isEnabled = true
        binding.sliderLeftIcon.isSelected = true
        binding.sliderRightIcon.isSelected = false
        binding.sliderPointer.visibility = View.INVISIBLE
    }

    private fun setSelectRightViews() {
        binding.sliderLeftIcon.isEnabled = true
        binding.sliderRightIcon.isEnabled = true
        binding.sliderLeftIcon.isSelected = false
        binding.sliderRightIcon.isSelected = true
        binding.sliderPointer.visibility = View.INVISIBLE
    }


    /******************************************************************************************
     * Implementations of ISlider interface
     *****************************************************************************************/

    override fun getLeftIconImageView(): ImageView {
        // Callers may style the returned views, but stateObserver overwrites isEnabled and
        // isSelected on the icons at every state change.
        return binding.sliderLeftIcon
    }

    override fun getLeftTextView(): TextView {
        return binding.sliderLeftText
    }

    override fun getRightIconImageView(): ImageView {
        return binding.sliderRightIcon
    }

    override fun getRightTextView(): TextView {
        return binding.sliderRightText
    }

    override fun getPointerImageView(): ImageView {
        return binding.sliderPointer
    }

    override fun setOnSelectListener(listener: OnSelectListener) {
        // Only one listener is kept: a later call replaces the earlier one, and no selection is
        // reported until a listener is set.
        this.onSelectListener = listener
    }


    /******************************************************************************************
     * Override lifecycle, observe slider state for change and do action per it
     *****************************************************************************************/

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // observeForever is not tied to a LifecycleOwner, so it is paired with removeObserver on
        // detach; each attach delivers the current state at once.
        viewModel.getState().observeForever(stateObserver)
    }

    override fun onDetachedFromWindow() {
        // Once the observer is removed, state changes no longer move the views or reach the
        // listener while the view is detached.
        viewModel.getState().removeObserver(stateObserver)

        super.onDetachedFromWindow()
    }


    /******************************************************************************************
     * Override onTouchEvent to identify user action and set slider state properly per each state
     *****************************************************************************************/

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }

        // Stored before updateState because the observer, called synchronously from it, reads
        // touchX to place the pointer.
        touchX = event.x.toInt()
        val touchY = event.y.toInt()

        val isInPointer = isTouchInPointer(touchX, touchY)
        val isInLeftLayout = isTouchInLeftLayout(touchX, touchY)
        val isInRightLayout = isTouchInRightLayout(touchX, touchY)

        // Left is tested first, so a point inside both widened areas counts as LEFT; any point
        // outside both areas is CENTER.
        val userPosition =
            if (isInLeftLayout) SliderUserPosition.LEFT
            else if (isInRightLayout) SliderUserPosition.RIGHT
            else SliderUserPosition.CENTER

        viewModel.updateState(event.action, userPosition, isInPointer)

        // Consuming every event, including a DOWN away from the pointer, keeps the rest of the
        // gesture coming to this view.
        return true
    }
}
