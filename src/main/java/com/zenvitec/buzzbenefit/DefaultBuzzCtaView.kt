package com.zenvitec.buzzbenefit

import android.content.Context
import android.util.AttributeSet
import com.zenvitec.buzzad.benefit.presentation.media.DefaultBuzzCtaViewInternal

/**
 * The call-to-action view that layouts place inside a native ad: the reward, or the ad's state.
 */
class DefaultBuzzCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DefaultBuzzCtaViewInternal(context, attrs, defStyleAttr)
