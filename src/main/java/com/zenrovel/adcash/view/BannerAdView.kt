package com.zenrovel.adcash.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The ad-cash banner slot that host layouts place; the loaded banner is added into it.
 */
class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
