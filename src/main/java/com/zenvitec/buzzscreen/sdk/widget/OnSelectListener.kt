package com.zenvitec.buzzscreen.sdk.widget

/** Told which side of a two-choice slider the user chose. */
interface OnSelectListener {
    fun onSelectLeft()
    fun onSelectRight()
}
