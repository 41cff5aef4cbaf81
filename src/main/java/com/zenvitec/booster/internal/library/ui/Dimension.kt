/*
 * Converts dp counts to pixels using the display density.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.TypedValue

internal fun Int.toPxFloat(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)

/**
 * toInt truncates: 3 dp at density 1.33 gives 3.99, so 3 px.
 */
internal fun Int.toPxInt(context: Context): Int = toPxFloat(context).toInt()
