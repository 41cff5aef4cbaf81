package com.zenvitec.buzzbenefit.buzznative

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root view of a native ad's layout; BuzzNativeViewBinder binds the ad's views inside it.
 */
class BuzzNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
