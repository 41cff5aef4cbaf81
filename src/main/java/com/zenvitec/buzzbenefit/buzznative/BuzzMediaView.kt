package com.zenvitec.buzzbenefit.buzznative

import android.content.Context
import android.util.AttributeSet
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal

/**
 * The media view that layouts place inside a BuzzNativeAdView; it shows the ad's image or video.
 */
class BuzzMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BuzzMediaViewInternal(context, attrs, defStyleAttr)
