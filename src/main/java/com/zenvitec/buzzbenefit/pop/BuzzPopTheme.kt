/*
 * A process-wide mutable holder for an icon drawable ID (default -1) and a name string resource.
 */
package com.zenvitec.buzzbenefit.pop

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenvitec.buzzad.benefit.pop.R

object BuzzPopTheme {
    @DrawableRes
    var iconResId = -1

    @StringRes
    var popNameResId = R.string.buzz_pop_default_name
}
