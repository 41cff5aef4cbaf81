package com.zenvitec.buzzbenefit.buzznative

import android.content.Context
import android.util.AttributeSet
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal

/**
 * The root view of a native ad's layout; BuzzNativeViewBinder binds the ad's views inside it,
 * and it counts the ad's impression and handles its clicks.
 */
class BuzzNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeAdViewInternal(context, attrs, defStyleAttr)
