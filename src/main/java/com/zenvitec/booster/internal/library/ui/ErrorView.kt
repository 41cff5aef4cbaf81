package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * The message shown in place of a screen's content when it can't be loaded or is empty.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    init {
        gravity = Gravity.CENTER
    }

    fun setMessage(@StringRes messageResId: Int) {
        setText(messageResId)
    }
}
