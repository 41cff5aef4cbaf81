package com.zenvitec.buzzscreen.sdk.widget.internal.image_view_slider

import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzscreen.sdk.widget.OnSelectListener

/**
 * A two-choice slider: its side icons and texts, its pointer, and the listener told which side
 * the user chose.
 */
interface ISlider {
    fun getLeftIconImageView(): ImageView
    fun getLeftTextView(): TextView
    fun getRightIconImageView(): ImageView
    fun getRightTextView(): TextView
    fun getPointerImageView(): ImageView
    fun setOnSelectListener(listener: OnSelectListener)
}
