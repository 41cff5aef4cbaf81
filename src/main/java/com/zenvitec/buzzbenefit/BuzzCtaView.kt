package com.zenvitec.buzzbenefit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A native ad's call-to-action view; CtaPresenter tells it which state of the ad's reward to show.
 */
abstract class BuzzCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    abstract fun renderViewParticipatedState(callToAction: String)

    abstract fun renderViewParticipatingState(callToAction: String)

    abstract fun renderViewRewardAvailableState(callToAction: String, reward: Int)

    abstract fun renderViewRewardNotAvailableState(unavailableRewardText: String)
}
